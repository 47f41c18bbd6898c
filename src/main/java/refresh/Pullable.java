package refresh;

/**
 * A view a pull-to-refresh layout can pull: it says when its content is at the top or the bottom.
 */
public interface Pullable {

    /** True when the content is scrolled to the top, so pulling down may refresh. */
    boolean canPullHead();

    /** True when the content is scrolled to the end, so pulling up may load more. */
    boolean canPullFoot();
}
