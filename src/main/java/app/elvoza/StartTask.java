/*
 * Wraps an SdkController in a Runnable that passes it to SdkController.runStartTask when run, so
 * the start work can go to a thread or an executor.
 */
package app.elvoza;

import com.tencent.tmsqmsp.sdk.core.SdkController;

public final class StartTask implements Runnable {

    /**
     * 任务所属的控制器
     */
    public final SdkController owner;

    /**
     * 构造器：通过控制器引用创建任务
     */
    public StartTask(SdkController owner) {
        this.owner = owner;
    }

    /**
     * 执行任务：交给控制器的静态方法处理
     */
    @Override
    public void run() {
        SdkController.runStartTask(owner);
    }
}
