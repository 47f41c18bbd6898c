package app.elvoza;

/**
 * RuntimeRegistry implements this, reporting version 0x200 and finding interfaces by the name each
 * one reports.
 */
public interface RuntimeProvider {
    /**
     * 获取运行时版本号
     * Returns int 运行时版本号
     * runtime version code
     */
    int getRuntimeVersion();

    /**
     * 查询运行时接口
     * Queries an exposed runtime interface by name.
     *
     * @param interfaceName 接口名称
     *                      Interface name
     * @return RuntimeInterface 运行时接口对象，未找到返回null
     * runtime interface object, null if not found
     */
    RuntimeInterface queryRuntimeInterface(String interfaceName);

    /**
     * 获取应用上下文
     * Returns the application context.
     *
     * @return Object 应用上下文实例
     * application context instance
     */
    Object getApplicationContext();
}
