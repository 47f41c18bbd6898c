/*
 * Adds or edits a traveller linkman with one certificate. The screen is in edit mode when the
 * launching intent carries a "data" item; otherwise it starts from an empty item. On open it loads
 * the certificate type list and, when editing, the stored gender and split names. On submit it
 * checks the fields, then saves the linkman (POST when adding, PUT when editing). Only after that
 * returns status "200" does it save the certificate, using the linkman id from the response.
 * Success returns RESULT_OK with the incoming position, and a failed certificate POST deletes the
 * linkman just created.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.DeleteRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.http.request.PutRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberCertificateApi;
import com.bratetix.app.api.MemberCertificateTypeApi;
import com.bratetix.app.api.MemberCustomerDelApi;
import com.bratetix.app.api.MemberCustomerInfoApi;
import com.bratetix.app.api.MemberCustomerLinkmanApi;
import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;

import app.config.ApiConfig;
import ui.binding.CustomerEditBinding;
import app.dialog.CertificateTypePickerDialog;
import api.ApiInterceptors;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.CollectionUtils;
import app.util.StringHelper;

import org.json.JSONObject;

public class BusAddCustomerEditActivity extends BaseBindingActivity<CustomerEditBinding> {

    /**
     * Item being edited, or a fresh empty one when adding; submit writes the name and phone into
     * it, and getRequestBody reads the ids from it.
     */
    private CustomerCertificateItem mData;
    private boolean isEdit = false;  //是否修改联系人，共用activity

    /**
     * List position from the "POSITION" extra, -1 when absent; it is only echoed back in the
     * result intent by finishPage.
     */
    private int mPos;
    /**
     * Created on first use and then reused; each showCertificateDialog call gives it the current
     * list and a new listener.
     */
    private CertificateTypePickerDialog certificateTypeDialog;
    /**
     * Certificate type sent with the certificate request. It is set from the fetched type matching
     * the stored one when editing (else the first fetched type), or from the picker.
     */
    private int certificateTypeId;
    /**
     * Cached result of the type request; it stays null until that request succeeds, so a type
     * click fetches it again.
     */
    public ArrayList<CertificateTypeItem> typeItems;

    /**
     * Name parts sent as familyName and firstName; submit sets them from the English fields, or to
     * empty strings in Chinese mode.
     */
    private String mFamilyName;
    private String mFirstName;
    /**
     * 1 for male, 0 for female, as set by checkGender and by the customer info response; sent as
     * "gender".
     */
    private int mGender;

    @Override
    public CustomerEditBinding bindingView() {
        return CustomerEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Male is the default; when editing, the customer info response may switch it later.
        checkGender(true);
        if (isEdit) {
            binding.etName.setText(mData.linkmanName);
            binding.tvCertificateType.setText(mData.certificateTypeName);
            binding.etCertificateCode.setText(mData.certificateCode);
            binding.etPhone.setText(mData.phone);
            // Gender and the family and first names are not in the passed item, so a separate
            // request fills them in when it returns.
            getCustomerInfo(mData.customerLinkmanId);
        }
        // Loads the type list and preselects the stored type when editing, else its first entry.
        getCertificateData(false);
        // Starts with the Chinese single-name block shown, even when editing; the English fields
        // still receive the loaded names.
        changeLanguage(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each listener is given this activity and an index; the public static forward methods
        // below are the only non-private route to these click handlers.
        binding.ivBack.setOnClickListener(new BusAddCustomerEditClickListener(this, 0));
        binding.tvCertificateType.setOnClickListener(new BusAddCustomerEditClickListener(this, 1));
        binding.llLanguage.setOnClickListener(new BusAddCustomerEditClickListener(this, 2));
        binding.tvMale.setOnClickListener(new BusAddCustomerEditClickListener(this, 3));
        binding.tvFemale.setOnClickListener(new BusAddCustomerEditClickListener(this, 4));
        binding.tvConfirm.setOnClickListener(new BusAddCustomerEditClickListener(this, 5));
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mData = (CustomerCertificateItem) intent.getSerializableExtra("data");
        mPos = intent.getIntExtra("POSITION", -1);
        // Edit mode depends only on whether an item was passed; the empty replacement keeps later
        // field writes away from null.
        isEdit = mData != null;
        if (mData == null) {
            mData = new CustomerCertificateItem();
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCertificateTypeClick(View view) {
        // The list is missing if the first load failed or has not returned yet, so it is fetched
        // now and the picker opens when it arrives.
        if (CollectionUtils.isEmptyOrNull(typeItems)) {
            getCertificateData(true);
        } else {
            showCertificateDialog(typeItems);
        }
    }

    private void onLanguageClick(View view) {
        // Toggles between the two name blocks; submit reads the selected state of tvZH and tvEN to
        // decide which name fields are required.
        changeLanguage(!binding.tvZH.isSelected());
    }

    private void changeLanguage(boolean isZh) {
        binding.tvZH.setSelected(isZh);
        binding.tvEN.setSelected(!isZh);
        binding.clNameZh.setVisibility(isZh ? View.VISIBLE : View.GONE);
        binding.clNameEn.setVisibility(isZh ? View.GONE : View.VISIBLE);
    }

    private void onMaleClick(View view) {
        checkGender(true);
    }

    private void onFemaleClick(View view) {
        checkGender(false);
    }

    private void checkGender(boolean isMale) {
        mGender = isMale ? 1 : 0;
        binding.tvMale.setSelected(isMale);
        binding.tvFemale.setSelected(!isMale);
    }

    private void onSubmitClick(View view) {
        // The phone format check below runs only when the cached language is 0.
        boolean checkLanguage = UserCache.getLanguage() == 0;
        // Required fields follow the visible block: etName in Chinese mode, both family and first
        // name in English mode, and the certificate code always. The phone may be empty.
        boolean isEmpty = (binding.tvZH.isSelected() && StringHelper.isEmptyOrNull(binding.etName.getText().toString()))
                || (binding.tvEN.isSelected() && StringHelper.isEmptyOrNull(binding.etFamilyName.getText().toString()))
                || (binding.tvEN.isSelected() && StringHelper.isEmptyOrNull(binding.etFirstName.getText().toString()))
                || StringHelper.isEmptyOrNull(binding.etCertificateCode.getText().toString());

        if (isEmpty) {
            ToastUtils.showShort(getString(R.string.activity_bus_add_customer_edit_19));
            return;
        }
        // etName is read in both modes, so text typed earlier in the hidden Chinese field still
        // becomes the linkman name in English mode.
        mData.linkmanName = binding.etName.getText().toString();
        if (binding.tvEN.isSelected()) {
            mFamilyName = binding.etFamilyName.getText().toString();
            mFirstName = binding.etFirstName.getText().toString();
            if (StringHelper.isEmptyOrNull(mData.linkmanName)) {
                // Parts are joined with no separator, e.g. family "Li" and first "Wei" give
                // "LiWei".
                mData.linkmanName = String.format("%s%s", mFamilyName, mFirstName);
            }
        } else {
            // Chinese mode sends the name parts as empty strings rather than any values loaded by
            // getCustomerInfo.
            mFamilyName = "";
            mFirstName = "";
        }
        mData.phone = binding.etPhone.getText().toString();
        // A non-empty phone that StringHelper.isMobile rejects stops the submit with a toast, and
        // nothing is sent.
        if (checkLanguage && (!StringHelper.isEmptyOrNull(mData.phone) && !StringHelper.isMobile(mData.phone))) {
            ToastUtils.showShort(getString(R.string.activity_hotel_room_order_7_1));
            return;
        }
        String code = binding.etCertificateCode.getText().toString();
        // The certificate type and code go in a second request, so they are carried along to run
        // after the linkman request succeeds.
        if (isEdit) {
            putCustomerLinkman(certificateTypeId, code);
        } else {
            postCustomerLinkman(certificateTypeId, code);
        }
    }

    private void showCertificateDialog(ArrayList<CertificateTypeItem> data) {
        if (certificateTypeDialog == null) {
            certificateTypeDialog = new CertificateTypePickerDialog(this);
        }
        certificateTypeDialog.setData(data);
        // The listener is replaced on every show, so the reused dialog writes the pick into this
        // activity's fields.
        certificateTypeDialog.setListener(new CertificateTypePickerDialog.CertificateTypeSelectListener() {
            @Override
            public void onConfirmClick(CertificateTypeItem item) {
                super.onConfirmClick(item);
                int type = item.certificateTypeId;
                // Submit sends this id; the label only shows the name.
                certificateTypeId = type;
                binding.tvCertificateType.setText(item.certificateTypeName);
            }
        });
        certificateTypeDialog.show();
    }

    private void getCustomerInfo(Integer customerLinkmanId) {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new MemberCustomerInfoApi(customerLinkmanId))
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<MemberCustomerInfoApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCustomerInfoApi.Response response) {
                super.onSucceed(response);
                // Any status other than "200" shows the server errors and leaves the gender and
                // names as they were.
                if ("200".equals(response.getStatusCode())) {
                    mGender = response.data.gender;
                    // Running checkGender again makes the male and female views match the loaded
                    // value; any value other than 1 shows as female.
                    checkGender(mGender == 1);
                    binding.etFamilyName.setText(response.data.familyName);
                    binding.etFirstName.setText(response.data.firstName);
                } else {
                    showErrorTipDialog(response.getErrors());
                }
            }
        });
    }

    /**
     * isShowDialog true opens the picker with the result. False picks the stored type when
     * editing, else the first type, as the default.
     */
    private void getCertificateData(boolean isShowDialog) {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new MemberCertificateTypeApi())
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<MemberCertificateTypeApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCertificateTypeApi.Response response) {
                super.onSucceed(response);
                // On a failed or empty response, typeItems keeps its old value and
                // certificateTypeId is not touched.
                if ("200".equals(response.getStatusCode()) && response.data != null) {
                    typeItems = response.data;
                    if (isShowDialog) {
                        showCertificateDialog(typeItems);
                    } else {
                        // Example: editing an item whose type name equals the third entry's name
                        // selects that entry. With no name match, or when adding, the first entry
                        // stays.
                        CertificateTypeItem item = typeItems.get(0);
                        if (isEdit) {
                            for (CertificateTypeItem t : typeItems) {
                                // Matching compares names, not ids, and the first equal name wins.
                                if (t.certificateTypeName != null && t.certificateTypeName.equals(mData.certificateTypeName)) {
                                    item = t;
                                    break;
                                }
                            }
                        }
                        certificateTypeId = item.certificateTypeId;
                        binding.tvCertificateType.setText(item.certificateTypeName);
                    }
                }
            }
        });
    }

    // request body
    private RequestBody getRequestBody() {
        // Builds the linkman JSON that both the POST and the PUT send; the certificate fields are
        // not part of it.
        UserCache cache = UserCache.getInstance().getCache();
        JSONObject json = new JSONObject();
        try {
            // memberId comes from the item's customerId, while customerId and wxUnionId come from
            // the cached user.
            json.put("memberId", mData.customerId);
            json.put("wxUnionId", cache.getWxUnionId());
            json.put("customerId", cache.getCustomerId());
            json.put("customerLinkmanId", mData.customerLinkmanId);
            json.put("linkmanName", mData.linkmanName);
            json.put("familyName", mFamilyName);
            json.put("firstName", mFirstName);
            json.put("phone", mData.phone);
            json.put("gender", mGender);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(json.toString(), mediaType);
    }

    private void postCustomerLinkman(Integer certificateTypeId1, String certificateCode) {
        PostRequest postRequest = EasyHttp.post(this)
                .api(new MemberCustomerLinkmanApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor());
        postRequest.request(new HttpCallback<MemberCustomerLinkmanApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCustomerLinkmanApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // The certificate is tied to the id the server returns, since a new linkman
                    // has no id before this call.
                    postCertificate(response.data.customerLinkmanId, certificateTypeId1, certificateCode);
                } else {
                    showErrorTipDialog(response.getErrors());
                }
            }
        });
    }

    private void putCustomerLinkman(Integer certificateTypeId1, String certificateCode) {
        PutRequest putRequest = EasyHttp.put(this)
                .api(new MemberCustomerLinkmanApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor());
        putRequest.request(new HttpCallback<MemberCustomerLinkmanApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCustomerLinkmanApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // Uses the id from the PUT response, not the id from the passed item.
                    putCertificate(response.data.customerLinkmanId, certificateTypeId1, certificateCode);
                } else {
                    showErrorTipDialog(response.getErrors());
                }
            }
        });
    }

    private void postCertificate(Integer customerLinkmanId, Integer certificateTypeId, String certificateCode) {
        PostRequest postRequest = EasyHttp.post(this)
                .api(new MemberCertificateApi(customerLinkmanId, certificateTypeId, certificateCode))
                .interceptor(ApiInterceptors.checkInterceptor());
        postRequest.request(new HttpCallback<MemberCertificateApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCertificateApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    finishPage();
                } else {
                    // When a new certificate is rejected, the linkman created just before is
                    // deleted, so the add does not keep a linkman without its certificate. The
                    // page stays open.
                    showErrorTipDialog(response.getErrors());
                    deleteCustomer(customerLinkmanId);
                }
            }
        });
    }

    private void deleteCustomer(Integer customerLinkmanId) {
        DeleteRequest request = EasyHttp.delete(this)
                .api(new MemberCustomerDelApi(customerLinkmanId))
                .interceptor(ApiInterceptors.checkInterceptor());
        // DeleteCustomerCallback adds nothing to the base callback, so no message or retry follows
        // the delete.
        request.request(new DeleteCustomerCallback(this));
    }



    private void putCertificate(Integer customerLinkmanId, Integer certificateTypeId, String certificateCode) {
        PutRequest postRequest = EasyHttp.put(this)
                .api(new MemberCertificateApi(customerLinkmanId, certificateTypeId, certificateCode))
                .interceptor(ApiInterceptors.checkInterceptor());
        postRequest.request(new HttpCallback<MemberCertificateApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCertificateApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    finishPage();
                } else {
                    // In edit mode a rejected certificate only shows errors; the linkman update
                    // that already returned "200" is kept.
                    showErrorTipDialog(response.getErrors());
                }
            }
        });
    }

    private void finishPage() {
        Intent intent = new Intent();
        // The caller gets back the position it sent, or -1 when it sent none; no item data goes
        // back.
        intent.putExtra("POSITION", mPos);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Static entry points that pass each click to its private handler; nothing else in this class
     * calls them.
     */
    public static void forwardSubmitClick(BusAddCustomerEditActivity activity, View v) {
        activity.onSubmitClick(v);
    }

    public static void forwardLanguageClick(BusAddCustomerEditActivity activity, View v) {
        activity.onLanguageClick(v);
    }

    public static void forwardCertificateTypeClick(BusAddCustomerEditActivity activity, View v) {
        activity.onCertificateTypeClick(v);
    }

    public static void forwardMaleClick(BusAddCustomerEditActivity activity, View v) {
        activity.onMaleClick(v);
    }

    public static void forwardFemaleClick(BusAddCustomerEditActivity activity, View v) {
        activity.onFemaleClick(v);
    }

    public static void forwardBackClick(BusAddCustomerEditActivity activity, View v) {
        activity.onBackClick(v);
    }
}
