/*
 * Implements IdSource by delegating to an OaidManager and relaying ResultListener events to an
 * IdCallback. init must run first, and only when OaidManager.isSupported passes does it save any
 * cached id, create the manager and keep callback and context. Otherwise the fields stay null, so
 * the getters return empty strings and loadCache reports onError.
 */
package app.identifier;

import android.content.Context;
import android.text.TextUtils;

import app.oaid.IdCallback;
import app.oaid.IdSource;
import app.oaid.IdUtils;

/**
 * MsaId 获取类
 */
public final class IdProvider implements IdSource, ResultListener {
    public IdCallback callback;
    public OaidManager manager;

    public Context context;

    @Override
    public void init(Context context, IdCallback callback) {
        if (OaidManager.isSupported(context)) {
            String cache = IdUtils.getCache(context);
            if (!TextUtils.isEmpty(cache)) {
                OaidManager.saveCache(context, cache);
            }

            this.manager = new OaidManager(context, this);
            this.callback = callback;
            this.context = context;
        }
    }

    @Override
    public void onFinished(boolean success) {
        // The success flag is ignored; support and both ids are read again from the manager at
        // call time.
        if (null != this.callback) callback.onResult(isSupported(), getOaid(), getVaid());
    }

    @Override
    public void onError() {
        if (null != this.callback) callback.onResult(false, "", "");
    }

    @Override
    public String getOaid() {
        if (!isSupported()) return "";
        String oaid = manager.getOaid();
        return null == oaid ? "" : oaid;
    }

    @Override
    public String getVaid() {
        if (!isSupported()) return "";
        String vaid = manager.getVaid();
        return null == vaid ? "" : vaid;
    }

    @Override
    public boolean isSupported() {
        // A null manager, which means init was skipped or its support check failed, counts as
        // unsupported.
        return null != manager && manager.isEnabled();
    }

    @Override
    public boolean isLimitEnabled() {
        return false;
    }

    @Override
    public void loadCache() {
        if (null != manager) {
            // Only hands the cached id to the manager; no callback is made on this path.
            manager.setOaid(IdUtils.getCache(context));
        } else {
            this.onError();
        }
    }

    @Override
    public void shutdown() {
        if (null != manager) manager.shutdown();
    }
}
