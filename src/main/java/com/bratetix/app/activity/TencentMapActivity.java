/*
 * Shows a single location on a Tencent map with a scaled marker icon and an optional name, and can
 * hand the point to an external map app. onGetIntent reads longitude, latitude and name from the
 * extras. initViews then adds the map fragment, centres the camera on that point and places the
 * marker. openNavigation builds a geo URI from the same coordinates and starts any activity that
 * can view it.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.tencent.map.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.valterex.ftzl.R;
import app.util3.ViewUtils;
import app.util.StringHelper;
import ui.binding.TencentMapBinding;

public class TencentMapActivity extends BaseBindingActivity<TencentMapBinding> {

    protected TencentMap tencentMap;
    protected UiSettings mapUiSettings;
    /**
     * Coordinates arrive as strings from the "val_1" and "val_2" extras; they are parsed to
     * doubles only for the map, while openNavigation uses the raw strings.
     */
    private String longitude;
    private String latitude;
    private String content;

    @Override
    public TencentMapBinding bindingView() {
        return TencentMapBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent who) {
        super.onGetIntent(who);
        longitude = who.getStringExtra("val_1");
        latitude = who.getStringExtra("val_2");
        content = who.getStringExtra("name");
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private SupportMapFragment supportMapFragment;

    /**
     * Scales a drawable to 22 by 35 dp, each axis on its own, so the aspect ratio can change. For
     * example, a 60 by 90 px source with targets of 66 and 105 px gives scales of 1.1 and about
     * 1.17.
     */
    private Bitmap getBitMap(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        int newWidth = ViewUtils.dip2px(22, this);
        int newHeight = ViewUtils.dip2px(35, this);
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The map controller is taken from the fragment right after the transaction is committed,
        // and the UI settings are taken from that controller.
        supportMapFragment = SupportMapFragment.newInstance(this);
        getSupportFragmentManager().beginTransaction().add(R.id.flFrag, supportMapFragment).commit();
        tencentMap = supportMapFragment.getMap();//TencentMap实例，地图的总控制器。
        mapUiSettings = tencentMap.getUiSettings();

        // LatLng takes latitude first, the reverse of the order in which the extras were read.
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 15, 0, 0)); //设置中心点，以Zoom级别为15来显示
        tencentMap.moveCamera(update); // 移动到指定的位置上来显示

        MarkerOptions markerOption = new MarkerOptions(latLng);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.drawable.icon_map_marker));
        // The marker is created at the point first, and its icon is then set from the scaled
        // bitmap.
        Marker marker = tencentMap.addMarker(markerOption);
        marker.setIcon(bitmapDescriptor);

        // Without a name, the text view keeps whatever the layout gives it.
        if (!StringHelper.isEmptyOrNull(content)) {
            binding.tvName.setText(content);
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new TencentMapClickListener(this, 0));
        binding.ivNav.setOnClickListener(new TencentMapClickListener(this, 1));
    }

    /**
     * Static hook taking the activity and the clicked view; it simply closes the screen.
     */
    public static void handleBackClick(TencentMapActivity activity, View v) {
        activity.finish();
    }

    /**
     * The geo URI puts latitude before longitude: latitude "31.2" and longitude "121.5" give
     * "geo:31.2,121.5". If no installed app resolves the intent, a short toast is shown instead of
     * starting anything.
     */
    public static void openNavigation(TencentMapActivity activity, View v) {
        String geo = "geo:" + activity.latitude + "," + activity.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            activity.showToastShort("没有找到地图应用");
        }
    }
}
