/*
 * Shows a PDF whose path arrives in the "url" extra, which onGetIntent turns into a full address
 * under ApiConfig.MAIN_URL. initViews then calls getFile, which uses the last path segment as both
 * the title and the cache file name under StoragePaths.TEMP. A cached file is shown at once;
 * otherwise it is downloaded to that path and shown when the download completes, while errors are
 * only logged.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.bratetix.app.activity.base.BaseBindingActivity;

import java.io.File;

import app.config.ApiConfig;
import app.config.StoragePaths;
import ui.binding.ScenicInsuranceDocumentsBinding;

public class InsuranceDocumentsActivity extends BaseBindingActivity<ScenicInsuranceDocumentsBinding> {
    private String url;


    @Override
    public ScenicInsuranceDocumentsBinding bindingView() {
        return ScenicInsuranceDocumentsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getFile();
    }

    private void getFile() {
        // Example: "files/pdf/x.pdf" splits to ["files", "pdf", "x.pdf"], giving name "x.pdf".
        String[] sps = url.split("/");
        String name = sps[sps.length - 1];
        File file = new File(StoragePaths.TEMP + name);
        binding.tvTitle.setText(name);
        // A file already at that path is reused without any network call, even if the server copy
        // has changed.
        if (FileUtils.isFileExists(file)) {
            showFile(file);
            return;
        }
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(file)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        LogUtils.d(file.getPath());
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                    }

                    @Override
                    public void onComplete(File file) {
                        LogUtils.d(file.getPath());
                        // Rendering waits for the whole file, since only onComplete calls
                        // showFile.
                        showFile(file);
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // On error nothing is rendered and only the message is logged.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onEnd(File file) {
                    }
                }).start();
        LogUtils.d(url);
    }


    private void showFile(File file) {
        // Renders every page with 4 units of spacing between pages.
        binding.pdfView.fromFile(file).spacing(4).load();
    }


    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        this.url = intent.getStringExtra("url");
        // Collapses a doubled slash before "pdf", e.g. MAIN_URL "base/" plus "/pdf/x.pdf" gives
        // "base//pdf/x.pdf" and then "base/pdf/x.pdf".
        this.url = (ApiConfig.MAIN_URL + url).replace("//pdf", "/pdf");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
