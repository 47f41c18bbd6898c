package app.style;

/**
 * The object a style handler styles on behalf of: handlers receive it with the view, colour and
 * theme they apply.
 */
public interface StyleHolder {
}
