/*
 * Provides a URL check that answers false for every input.
 */
package app.check;

public class Checker {
    
    public boolean check(String url) {
        return false;
    }
}
