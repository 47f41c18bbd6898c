/*
 * Holds a polynomial over a GaloisField for Reed-Solomon coding. Coefficients are stored highest
 * degree first, with leading zeros stripped, so coefficients[0] is nonzero unless the polynomial
 * is the single-element zero. The constructor enforces that form, add XORs coefficients aligned at
 * the constant term, and multiplyByMonomial scales by a field element and appends zeros for the
 * shift. toString prints each coefficient as a power of the generator through gf.logTable.
 */
package app.ecc;

/**
 * Reed solomon多项式
 */
public final class ReedSolomonPoly {

    /**
     * 伽罗华域
     */
    public final GaloisField gf;

    /**
     * 多项式的系数，高次项在前，coefficients[length - 1]是常数项
     */
    public final int[] coefficients;

    /**
     * @param gf              伽罗华域
     * @param coefficients    系数数组
     */
    public ReedSolomonPoly(GaloisField gf, int[] coefficients) {
        // An empty array is rejected because isZero and toString read coefficients[0].
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.gf = gf;
        int coefficientsLength = coefficients.length;
        // Example: {0, 0, 3, 5} becomes {3, 5}, and {0, 0} becomes {0}, the zero form that isZero
        // tests.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // 找到第一个非0系数
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                // 从firstNonZero开始复制
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // Without leading zeros the caller's array itself is kept, so later writes to that
            // array change this polynomial.
            this.coefficients = coefficients;
        }
    }

    // p1+p2
    public final ReedSolomonPoly add(ReedSolomonPoly other) {
        if (!gf.equals(other.gf)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other object itself rather than a new polynomial.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // The terms are aligned at the constant: the longer array's first lengthDiff terms are
        // copied and the rest are XORed. Example: {1, 2, 3} + {4, 5} gives {1, 2^4, 3^5} = {1, 6,
        // 6}.
        if (smallerCoefficients.length > largerCoefficients.length) {
            final int[] tempCoefficients = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = tempCoefficients;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        final int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i]);
        }

        // Cancellation can create leading zeros, which the constructor strips: {3, 5} + {3, 1}
        // gives {0, 4}, stored as {4}.
        return new ReedSolomonPoly(gf, sumDiff);
    }

    // 乘以一项式 k* x^n
    public final ReedSolomonPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // A zero coefficient returns the shared gf.zero instead of an array of zeros.
            return gf.zero;
        }
        int[] oldCoefficients = coefficients;
        int oldLength = oldCoefficients.length;
        // The extra degree slots stay zero, which supplies the multiplication by x^degree.
        // Example: {2, 1} with degree 2 becomes {gf.multiply(2, k), gf.multiply(1, k), 0, 0}.
        int[] product = new int[oldLength + degree];
        for (int i = 0; i < oldLength; i++) {
            product[i] = gf.multiply(oldCoefficients[i], coefficient);
        }
        return new ReedSolomonPoly(gf, product);
    }

    public final boolean isZero() {
        // This is correct only because the constructor leaves a zero leading coefficient just for
        // the zero polynomial.
        return this.coefficients[0] == 0;
    }

    @Override
    public String toString() {
        if (isZero()) {
            return "0";
        }
        // The capacity is only an initial size estimate; the builder grows as needed.
        StringBuilder resultBuilder = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            // degree counts down from the highest, so this index walks the array from front to
            // back.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                // A negative value prints a minus sign, and its absolute value is used below.
                if (coefficient < 0) {
                    resultBuilder.append(degree == coefficients.length - 1 ? "-" : " - ");
                    coefficient = -coefficient;
                } else {
                    if (resultBuilder.length() > 0) {
                        resultBuilder.append(" + ");
                    }
                }
                // The coefficient is left out only when it is 1 on a non-constant term, so x^2
                // prints rather than 1x^2. Otherwise its log is shown: a coefficient whose
                // logTable entry is 3, on degree 2, prints "a^3x^2".
                if (degree == 0 || coefficient != 1) {
                    // 0没有对数
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = gf.logTable[coefficient];
                    if (alphaPower == 0) {
                        resultBuilder.append('1');
                    } else if (alphaPower == 1) {
                        resultBuilder.append('a');
                    } else {
                        resultBuilder.append("a^");
                        resultBuilder.append(alphaPower);
                    }
                }
                // The constant term prints no x, degree 1 prints a bare x, and higher degrees
                // print x^n.
                if (degree != 0) {
                    if (degree == 1) {
                        resultBuilder.append('x');
                    } else {
                        resultBuilder.append("x^");
                        resultBuilder.append(degree);
                    }
                }
            }
        }
        return resultBuilder.toString();
    }

}
