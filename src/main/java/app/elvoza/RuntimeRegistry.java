/*
 * Keeps runtime interfaces in a map keyed by the name each one reports when registered.
 * Registering a name a second time is ignored, so the first registration wins. Lookups return null
 * when the stored interface now reports a different name. The version is fixed at 0x200 (512), and
 * the context comes from ContextHolder.
 */
package app.elvoza;

import env.ContextHolder;

import java.util.HashMap;

public final class RuntimeRegistry implements RuntimeProvider {
    public final HashMap<String, RuntimeInterface> interfaces = new HashMap<>();

    public void registerInterface(RuntimeInterface iface) {
        String name = iface.getInterfaceName();
        if (name == null) return;
        // When a name repeats, the first object is kept and the later one is dropped without
        // notice.
        if (!interfaces.containsKey(name)) {
            interfaces.put(name, iface);
        }
    }

    @Override
    public int getRuntimeVersion() {
        return 0x200;
    }

    @Override
    public RuntimeInterface queryRuntimeInterface(String name) {
        if (name == null) return null;
        RuntimeInterface iface = interfaces.get(name);
        // 简单的名称一致性检查
        if (iface != null && !name.equals(iface.getInterfaceName())) {
            return null;
        }
        return iface;
    }

    @Override
    public Object getApplicationContext() {
        return ContextHolder.getContext();
    }
}
