package app.drawing;

/**
 * 对一个文本进行处理或者转换，输出最终效果
 */
public interface StringFormatter {
    /**
     * 输出格式化后的字符串
     *
     * @param str 待格式化的字符串
     * @return 格式化后的字符串
     */
    String format(String str);
}
