/*
 * Form for adding or editing one contact, with a name, a phone number and one certificate.
 * onGetIntent picks the mode: a CustomersItem in the "data" extra means edit, and no extra means a
 * new empty item. Certificate types are fetched at start to preselect one, and are fetched again
 * when the picker is opened while none are cached. Saving is two steps: the contact request (PUT
 * when editing, POST when adding) returns a customerLinkmanId, and a certificate request with the
 * same verb follows. On success the contact is returned with RESULT_OK; after a failed certificate
 * POST, the contact that was just created is deleted.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberCertificateApi;
import com.bratetix.app.api.MemberCertificateTypeApi;
import com.bratetix.app.api.MemberCustomerDelApi;
import com.bratetix.app.api.MemberCustomerLinkmanApi;
import com.bratetix.app.bean.CertificateItem;
import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;
import app.config.ApiConfig;
import ui.binding.AddCustomerBinding;
import app.dialog.CertificateTypeDialog;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddCustomerActivity extends BaseBindingActivity<AddCustomerBinding> {

    /**
     * Set once in onGetIntent; it chooses PUT or POST on save and whether the contact's own
     * certificate type is preselected.
     */
    private boolean isEdit;// 是否是编辑
    /**
     * Never null after onGetIntent: it is the passed contact when editing and a fresh
     * CustomersItem when adding.
     */
    private CustomersItem nowCustomer;

    /**
     * Builds the JSON body for the contact request from nowCustomer and from wxUnionId and
     * customerId in UserCache. It must run after handleSave copies the name and phone into
     * nowCustomer. With org.json, putting a null value drops the key, so unset fields of a new
     * item are left out of the body. A put that throws is only logged, and the object is still
     * sent.
     */
    private RequestBody getRequestBody() {
        UserCache mCache = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", nowCustomer.memberId);
            jsonObject.put("wxUnionId", mCache.getWxUnionId());
            jsonObject.put("customerId", mCache.getCustomerId());
            jsonObject.put("customerLinkmanId", nowCustomer.customerLinkmanId);
            jsonObject.put("linkmanName", nowCustomer.linkmanName);
            jsonObject.put("familyName", nowCustomer.familyName);
            jsonObject.put("firstName", nowCustomer.firstName);
            jsonObject.put("phone", nowCustomer.phone);
            jsonObject.put("gender", nowCustomer.gender);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        String content = jsonObject.toString();
        return RequestBody.create(content, mediaType);
    }

    /**
     * Read from the "val_1" extra, default true; it shows or hides the title and the close icon
     * together.
     */
    private boolean showTitle;
    private CertificateTypeDialog certificateTypeDialog;
    /**
     * Types from the last fetch that returned "200"; null until one succeeds, which makes
     * handleCertificateClick fetch again.
     */
    public ArrayList<CertificateTypeItem> typeItems;
    /**
     * Stays 0 until a fetch preselects a type or the dialog confirms one; handleSave passes
     * whatever value is held at that moment.
     */
    private int certificateTypeId;

    @Override
    public AddCustomerBinding bindingView() {
        return binding.inflate(getLayoutInflater());
    }

    /**
     * Language code 0 selects the Chinese strings; any other code selects the _en variants.
     */
    public void checkLanguageTxt() {
        boolean isChinese = UserCache.getLanguage() == 0;
        if (isChinese) {
            binding.tvTitle.setText(getString(R.string.dialog_add_customer_1));
            binding.tvTip1.setText(getString(R.string.dialog_add_customer_2));
            binding.tvTip2.setText(getString(R.string.dialog_add_customer_3));
            binding.tvTip3.setText(getString(R.string.dialog_add_customer_4));
            binding.tvTip4.setText(getString(R.string.dialog_add_customer_5));
            binding.tvTip5.setText(getString(R.string.dialog_add_customer_6));
            binding.tvTip6.setText(getString(R.string.dialog_add_customer_7));
            binding.etName.setHint(getString(R.string.dialog_add_customer_3_1));
            binding.etPhone.setHint(getString(R.string.dialog_add_customer_4_1));
            binding.tvCertificateName.setHint(getString(R.string.dialog_add_customer_8));
            binding.etCertificateNumber.setHint(getString(R.string.dialog_add_customer_7_1));
            binding.tvSave.setText(getString(R.string.txt_save));
        } else {
            binding.tvTitle.setText(getString(R.string.dialog_add_customer_1_en));
            binding.tvTip1.setText(getString(R.string.dialog_add_customer_2_en));
            binding.tvTip2.setText(getString(R.string.dialog_add_customer_3_en));
            binding.tvTip3.setText(getString(R.string.dialog_add_customer_4_en));
            binding.tvTip4.setText(getString(R.string.dialog_add_customer_5_en));
            binding.tvTip5.setText(getString(R.string.dialog_add_customer_6_en));
            binding.tvTip6.setText(getString(R.string.dialog_add_customer_7_en));
            binding.etName.setHint(getString(R.string.dialog_add_customer_3_1_en));
            binding.etPhone.setHint(getString(R.string.dialog_add_customer_4_1_en));
            binding.tvCertificateName.setHint(getString(R.string.dialog_add_customer_8_en));
            binding.etCertificateNumber.setHint(getString(R.string.dialog_add_customer_7_1_en));
            binding.tvSave.setText(getString(R.string.txt_save_en));
        }
    }

    /**
     * In edit mode, only the contact's first certificate is shown. In add mode, the fields are
     * cleared and the first cached type is used as the label, which applies only if typeItems is
     * already loaded.
     */
    public void checkViewShow() {
        binding.tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.ivClose.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        if (nowCustomer != null) {
            binding.etName.setText(nowCustomer.linkmanName);
            binding.etPhone.setText(nowCustomer.phone);
            if (!CollectionUtils.isEmptyOrNull(nowCustomer.certificates)) {
                CertificateItem certificateItem = nowCustomer.certificates.get(0);
                binding.tvCertificateName.setText(certificateItem.certificateTypeName);
                binding.etCertificateNumber.setText(certificateItem.certificateCode);
            }

        } else {
            binding.etName.setText("");
            binding.etPhone.setText("");
            if (!CollectionUtils.isEmptyOrNull(typeItems)) {
                binding.tvCertificateName.setText(typeItems.get(0).certificateTypeName);
            }
            binding.etCertificateNumber.setText("");
        }
        // Runs last, so the titles, tips and hints always match the current language setting.
        checkLanguageTxt();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade transition on every close, including the one after a successful save.
        overridePendingTransition(R.anim.activity_in_alpha, R.anim.activity_out_alpha);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(v -> {
            handleClose(v);
        });
        binding.vClose.setOnClickListener(v -> {
            handleBack(v);
        });
        binding.tvCertificateName.setOnClickListener(v -> {
            handleCertificateClick(v);
        });
        binding.tvSave.setOnClickListener(v -> {
            handleSave(v);
        });
        // Fills the form from the intent data at once; the type fetch that follows may then
        // replace the certificate label.
        checkViewShow();
        // false means the contact's own certificate type when editing, else the first type
        // returned, becomes the default selection instead of opening the picker.
        getCertificateData(false);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent itt) {
        super.onGetIntent(itt);
        CustomersItem customer = (CustomersItem) itt.getSerializableExtra("data");
        showTitle = itt.getBooleanExtra("val_1", true);
        // True only when a contact was passed in the "data" extra.
        isEdit = customer == null ? false : true;
        nowCustomer = customer == null ? new CustomersItem() : customer;
    }

    /**
     * Only a "200" response with non-null data changes state. Otherwise typeItems,
     * certificateTypeId and the label stay as they were, and failures are left to the base
     * callback.
     */
    private void getCertificateData(boolean showDialog) {
        EasyHttp.get(this)
                .api(new MemberCertificateTypeApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCertificateTypeApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberCertificateTypeApi.Response result) {
                        super.onSucceed(result);
                        String code = result.getStatusCode();
                        if ("200".equals(code)) {
                            ArrayList<CertificateTypeItem> datas = result.data;
                            if (datas != null) {
                                typeItems = datas;
                                if (showDialog) {
                                    showCertificateDialog(datas);
                                } else {
                                    // Both the id and the label are taken from the same type (the
                                    // contact's own type when editing, otherwise the first), so
                                    // they stay consistent with what is displayed.
                                    CertificateTypeItem item = datas.get(0);
                                    // The match is by type name, not by id. If the name is null or
                                    // not in the list, the first type stays selected.
                                    if (isEdit && !CollectionUtils.isEmptyOrNull(nowCustomer.certificates)) {
                                        String typeName = nowCustomer.certificates.get(0).certificateTypeName;
                                        for (CertificateTypeItem type : datas) {
                                            if (typeName != null && typeName.equals(type.certificateTypeName)) {
                                                item = type;
                                                break;
                                            }
                                        }
                                    }
                                    certificateTypeId = item.certificateTypeId;
                                    binding.tvCertificateName.setText(item.certificateTypeName);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The dialog is created once and reused; its data and listener are replaced on every call, so
     * the latest list and handler apply.
     */
    private void showCertificateDialog(ArrayList<CertificateTypeItem> items) {
        if (certificateTypeDialog == null) {
            certificateTypeDialog = new CertificateTypeDialog(this);
        }
        certificateTypeDialog.setData(items);
        certificateTypeDialog.setListener(new CertificateTypeDialog.CertificateSelectListener() {
            @Override
            public void onConfirmClick(CertificateTypeItem item) {
                super.onConfirmClick(item);
                // The id sent on save and the label shown are updated together from the confirmed
                // item.
                certificateTypeId = item.certificateTypeId;
                binding.tvCertificateName.setText(item.certificateTypeName);
            }
        });
        certificateTypeDialog.show();
    }

    void handleClose(View view) {
        finish();
    }

    void handleBack(View view) {
        finish();
    }

    /**
     * With no cached types, it fetches them with showDialog true, so the picker opens once they
     * arrive.
     */
    void handleCertificateClick(View view) {
        if (CollectionUtils.isEmptyOrNull(typeItems)) {
            getCertificateData(true);
        } else {
            showCertificateDialog(typeItems);
        }
    }

    /**
     * All three fields are required. The phone format is checked only when the language code is 0,
     * so in English mode any non-empty phone number passes.
     */
    void handleSave(View view) {
        boolean isChinese = UserCache.getLanguage() == 0;

        boolean isEmpty = StringHelper.isEmptyOrNull(binding.etName.getText().toString());
        isEmpty = isEmpty || StringHelper.isEmptyOrNull(binding.etPhone.getText().toString());
        isEmpty = isEmpty || StringHelper.isEmptyOrNull(binding.etCertificateNumber.getText().toString());
        if (isEmpty) {
            ToastUtils.showShort(getString(R.string.dialog_add_customer_tip_1));
            return;
        }
        // Name and phone are copied into nowCustomer before the request, because getRequestBody
        // reads them from there. The certificate code is passed as an argument and not stored in
        // the item.
        nowCustomer.linkmanName = binding.etName.getText().toString();
        nowCustomer.phone = binding.etPhone.getText().toString();
        if (isChinese) {//当是中文时才需要手机号码检测
            if (!StringHelper.isEmptyOrNull(nowCustomer.phone)) {
                if (!StringHelper.isMobile(nowCustomer.phone)) {
                    ToastUtils.showShort(getString(R.string.activity_hotel_room_order_7_1));
                    return;
                }
            }
        }
        String certificateCode = binding.etCertificateNumber.getText().toString();
        if (isEdit) {
            putCustomerLinkman(certificateTypeId, certificateCode);
        } else {
            postCustomerLinkman(certificateTypeId, certificateCode);
        }
    }

    /**
     * Edit path. The certificate PUT runs only after the contact PUT returns "200"; any other code
     * shows the server's errors and stops.
     */
    private void putCustomerLinkman(Integer certificateTypeId, String certificateCode) {
        EasyHttp.put(this)
                .api(new MemberCustomerLinkmanApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerLinkmanApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberCustomerLinkmanApi.Response result) {
                        super.onSucceed(result);
                        String code = result.getStatusCode();
                        if ("200".equals(code)) {
                            // The id used by the certificate step comes from the server's
                            // response, not from nowCustomer.
                            putCertificate(result.data.customerLinkmanId, certificateTypeId, certificateCode);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Final edit step: on "200" the updated contact is returned to the caller with RESULT_OK and
     * the screen closes.
     */
    private void putCertificate(Integer customerLinkmanId, Integer certificateTypeId, String certificateCode) {
        EasyHttp.put(this)
                .api(new MemberCertificateApi(customerLinkmanId, certificateTypeId, certificateCode))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCertificateApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberCertificateApi.Response result) {
                        super.onSucceed(result);
                        String code = result.getStatusCode();
                        if ("200".equals(code)) {
                            Intent intent = new Intent();
                            // The returned item holds the name and phone typed into the form.
                            intent.putExtra("data", nowCustomer);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Add path: the same two steps as putCustomerLinkman, sent as POST to create new records.
     */
    private void postCustomerLinkman(Integer certificateTypeId, String certificateCode) {
        EasyHttp.post(this)
                .api(new MemberCustomerLinkmanApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerLinkmanApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberCustomerLinkmanApi.Response result) {
                        super.onSucceed(result);
                        String code = result.getStatusCode();
                        if ("200".equals(code)) {
                            // The new contact's id from the response links the certificate to it.
                            postCertificate(result.data.customerLinkmanId, certificateTypeId, certificateCode);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    private void postCertificate(Integer customerLinkmanId, Integer certificateTypeId, String certificateCode) {
        EasyHttp.post(this)
                .api(new MemberCertificateApi(customerLinkmanId, certificateTypeId, certificateCode))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCertificateApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberCertificateApi.Response result) {
                        super.onSucceed(result);
                        String code = result.getStatusCode();
                        if ("200".equals(code)) {
                            Intent intent = new Intent();
                            intent.putExtra("data", nowCustomer);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showErrorTipDialog(result.getErrors());
                            // The certificate failed after the contact was created, so that
                            // contact is deleted to avoid leaving one without a certificate; the
                            // screen stays open.
                            deleteCustomer(customerLinkmanId);
                        }
                    }
                });
    }

    /**
     * Sends the delete for the given contact id; the result goes to DeleteCustomerCallback, which
     * adds no handling of its own.
     */
    private void deleteCustomer(Integer customerLinkmanId) {
        EasyHttp.delete(this)
                .api(new MemberCustomerDelApi(customerLinkmanId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new DeleteCustomerCallback(this));
    }
}
