/*
 * Collects a bus search (departure city, arrival city and travel date), all held in one
 * BusCitySearchData. The cities can be swapped. Tapping a city opens the city search page with the
 * data and a flag for which end is being set, and search opens the schedule plans page with the
 * same data. Both pages start through one result launcher. A RESULT_OK result replaces the held
 * data with the returned copy and refreshes the city labels.
 */
package com.bratetix.app.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ShadowUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.BusCitySearchData;
import com.valterex.ftzl.R;

import ui.binding.BusCityBinding;
import app.dialog.DatePickerDialog;
import app.util3.DateUtils;
import app.util3.ViewUtils;

import java.util.Date;

public class BusCityActivity extends BaseBindingActivity<BusCityBinding> {

    /**
     * Created in initViews and replaced by each successful result; the swap, the date picker and
     * both launches all use it.
     */
    private BusCitySearchData mSearchData;
    private DatePickerDialog dateDialog;


    private void checkData() {
        if (mSearchData != null) {
            binding.tvCity1.setText(mSearchData.fromCity);
            binding.tvCity2.setText(mSearchData.toCity);
        }
    }

    private void goCityPage(int type) {
        // isFrom tells the search page which end to fill: type 1 is departure, 2 is arrival.
        mSearchData.isFrom = type == 1;
        Intent intent = new Intent(BusCityActivity.this, BusCitySearchActivity.class);
        intent.putExtra("data", mSearchData);
        cityLauncher.launch(intent);
    }

    private void goSchedulePlansPage() {
        // Also launched through cityLauncher, so a RESULT_OK from the plans page carrying "data"
        // replaces the search data as well.
        Intent intent = new Intent(BusCityActivity.this, BusSchedulePlansActivity.class);
        intent.putExtra("data", mSearchData);
        cityLauncher.launch(intent);
    }

    @Override
    public BusCityBinding bindingView() {
        return BusCityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Soft shadow around the content block: 5dp size and 18dp radius, converted to pixels for
        // this screen.
        ShadowUtils.Config config = new ShadowUtils.Config();
        config.setShadowSize(ViewUtils.dip2px(5f,this));
        config.setShadowColor(getResources().getColor(R.color.black_10));
        config.setShadowRadius(ViewUtils.dip2px(18f,this));
        ShadowUtils.apply(binding.clContent, config);

        mSearchData = new BusCitySearchData();
        binding.tvDate.setText(DateUtils.getTodayMDStr());
        mSearchData.date = new Date();
        // driveDate holds the same day as the Date, as yyyy-MM-dd text.
        mSearchData.driveDate = DateUtils.formatDate(mSearchData.date, "yyyy-MM-dd");
        // Initial cities are whatever text the layout puts in the two labels.
        mSearchData.fromCity = binding.tvCity1.getText().toString();
        mSearchData.toCity = binding.tvCity2.getText().toString();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new BusCityClickListener(this, 0));
        binding.tvCity1.setOnClickListener(new BusCityClickListener(this, 1));
        binding.tvCity2.setOnClickListener(new BusCityClickListener(this, 2));
        binding.ivSwitch.setOnClickListener(new BusCityClickListener(this, 3));
        binding.tvDate.setOnClickListener(new BusCityClickListener(this, 4));
        binding.tvSearch.setOnClickListener(new BusCityClickListener(this, 5));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFromCityClick(View view) {
        goCityPage(1);
    }

    private void onToCityClick(View view) {
        goCityPage(2);
    }

    private void onSwitchClick(View view) {
        // switch box
        String txt1 = binding.tvCity1.getText().toString();
        String txt2 = binding.tvCity2.getText().toString();
        binding.tvCity1.setText(txt2);
        binding.tvCity2.setText(txt1);
        // Read back from the swapped labels so the search data matches the screen.
        mSearchData.fromCity = binding.tvCity1.getText().toString();
        mSearchData.toCity = binding.tvCity2.getText().toString();
        // anim rotate
        rotateSwitch();
    }

    private void rotateSwitch() {
        // One full turn over 1000 ms, always starting from 0 degrees, so each tap restarts the
        // spin.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(binding.ivSwitch, "rotation", 0f, 360f);
        rotate.setDuration(1000);
        rotate.start();
    }

    private void onDateClick(View view) {
        showDateDialog();
    }

    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DatePickerDialog(this);
        }
        // The dialog is reused, and the listener is set again on each show.
        dateDialog.setListener(new DatePickerDialog.DatePickerListener() {
            @Override
            public void onConfirm(Date selectDate) {
                super.onConfirm(selectDate);
                mSearchData.date = selectDate;
                mSearchData.driveDate = DateUtils.formatDate(selectDate, "yyyy-MM-dd");
                // Sets the Date, the yyyy-MM-dd text, the date label and the weekday label
                // together so they stay in step.
                binding.tvDate.setText(DateUtils.FORMATTER_MM_DD.format(selectDate));
                binding.tvDay.setText(DateUtils.getWeekdayName(BusCityActivity.this, selectDate));
            }
        });
        dateDialog.show();
    }

    private void onSearchClick(View view) {
        goSchedulePlansPage();
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> cityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        BusCitySearchData busCitySearchData = (BusCitySearchData) result.getData().getSerializableExtra("data");
                        // The returned copy replaces the whole object, including date and isFrom,
                        // but checkData refreshes only the city labels.
                        mSearchData = busCitySearchData;
                        checkData();
                    }
                }
            }
    );


    /**
     * Static entry points that pass each click to its private handler.
     */
    public static void forwardBackClick(BusCityActivity activity, View v) {
        activity.onBackClick(v);
    }

    public static void forwardFromCityClick(BusCityActivity activity, View v) {
        activity.onFromCityClick(v);
    }

    public static void forwardToCityClick(BusCityActivity activity, View v) {
        activity.onToCityClick(v);
    }

    public static void forwardSwitchClick(BusCityActivity activity, View v) {
        activity.onSwitchClick(v);
    }

    public static void forwardDateClick(BusCityActivity activity, View v) {
        activity.onDateClick(v);
    }

    public static void forwardSearchClick(BusCityActivity activity, View v) {
        activity.onSearchClick(v);
    }
}
