package app.elvoza;

/**
 * The returned name is the registry key; an interface reporting null is never registered.
 */
public interface RuntimeInterface {
    /**
     * 获取接口名称
     * Returns the interface name used for lookup.
     *
     * @return String 接口名称
     * interface name
     */
    String getInterfaceName();
}
