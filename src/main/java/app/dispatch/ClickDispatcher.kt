package app.dispatch

import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.bratetix.app.activity.BusCitySearchActivity
import com.bratetix.app.activity.FuQiActivity
import com.bratetix.app.activity.GoodsFavoriteActivity
import com.bratetix.app.activity.GoodsMoreActivity
import com.bratetix.app.activity.GuideActivity
import com.bratetix.app.activity.GuideCommentListActivity
import com.bratetix.app.activity.HotelFacilitiesActivity
import com.bratetix.app.activity.InsuranceDocumentsActivity
import com.bratetix.app.activity.LocationSelectActivity
import com.bratetix.app.activity.MyGoodsOrderListActivity
import com.bratetix.app.activity.MyNoteActivity
import com.bratetix.app.activity.MyOrderActivity
import com.bratetix.app.activity.NoteCommentsActivity
import com.bratetix.app.activity.PermissionAgreementActivity
import com.bratetix.app.activity.PolicyAgreementActivity
import com.bratetix.app.activity.PrivateCustomizeOrderDetailActivity
import com.bratetix.app.activity.PrivateCustomizeOrderListActivity
import com.bratetix.app.activity.PublishPicActivity
import com.bratetix.app.activity.ShowListActivity
import com.bratetix.app.activity.SimpleWebActivity
import com.bratetix.app.activity.TravelGuideActivity
import com.bratetix.app.activity.TravelGuideDetailActivity
import com.bratetix.app.activity.UserFanActivity
import com.bratetix.app.activity.UserFollowActivity
import com.bratetix.app.activity.VideoPlayActivity
import com.bratetix.app.dialog.BusCustomerDetailDialog
import com.valterex.ftzl.R
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import mediautil.MediaAssertions
import mediautil.MediaUtil

/**
 * View.OnClickListener 分派器：按 [kind] 把点击转发给 [target] 对应的处理方法。
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // 音轨选择“自动”：清除音轨覆盖并启用音轨
                val controlView = (target as PlayerControlView.a_2).`this$0$`
                val player: Player? = controlView.o0
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters: TrackSelectionParameters = controlView.o0.trackSelectionParameters
                    MediaUtil.castNonNull(controlView.o0)
                        .setTrackSelectionParameters(trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(1).setTrackTypeDisabled(1, false).build())
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.i.setSubTextAtPosition(1, string)
                    controlView.q.dismiss()
                }
            }
            1 -> {
                // 设置列表项：第 0 项与第 1 项打开各自的子菜单，其余关闭设置窗口
                val holder = target as PlayerControlView.f_2
                val adapterPosition = holder.adapterPosition
                val controlView = holder.`this$0`
                val anchorView = controlView.F
                val view2: View
                val adapter: RecyclerView.Adapter<*>
                if (adapterPosition == 0) {
                    view2 = MediaAssertions.checkNotNull(anchorView)
                    adapter = controlView.m
                } else {
                    if (adapterPosition != 1) {
                        controlView.q.dismiss()
                        return
                    }
                    view2 = MediaAssertions.checkNotNull(anchorView)
                    adapter = controlView.o
                }
                controlView.d(adapter, view2)
            }
            2 -> {
                // 字幕选择“关闭”：清除字幕覆盖
                val controlView = (target as PlayerControlView.i_2).`this$0$`
                val player: Player? = controlView.o0
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters: TrackSelectionParameters = controlView.o0.trackSelectionParameters
                    controlView.o0.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(3)
                        .setIgnoredTextSelectionFlags(-3).build())
                    controlView.q.dismiss()
                }
            }
            3 -> {
                val loadMoreHelper = target as BaseLoadMoreModule
                if (loadMoreHelper.loadMoreStatus == LoadMoreStatus.Fail
                    || loadMoreHelper.loadMoreStatus == LoadMoreStatus.Complete
                    || loadMoreHelper.enableLoadMoreEndClick && loadMoreHelper.loadMoreStatus == LoadMoreStatus.End
                ) {
                    loadMoreHelper.loadMoreToLoading()
                }
            }
            4 -> (target as BusCitySearchActivity).finish()
            5 -> (target as FuQiActivity).finish()
            6 -> GoodsFavoriteActivity.onBackIconClick(target as GoodsFavoriteActivity, view)
            7 -> (target as GoodsMoreActivity).finishPage(view)
            8 -> (target as GuideActivity).finish()
            9 -> GuideCommentListActivity.onBackClick(target as GuideCommentListActivity, view)
            10 -> HotelFacilitiesActivity.onBackClick(target as HotelFacilitiesActivity, view)
            11 -> (target as InsuranceDocumentsActivity).finish()
            12 -> LocationSelectActivity.onBackClick(target as LocationSelectActivity, view)
            13 -> (target as MyGoodsOrderListActivity).finish()
            14 -> (target as MyNoteActivity).finish()
            15 -> MyOrderActivity.onBackClick(target as MyOrderActivity, view)
            16 -> (target as NoteCommentsActivity).onBackClicked(view)
            17 -> (target as PermissionAgreementActivity).onBackClicked(view)
            18 -> (target as PolicyAgreementActivity).onBackClick(view)
            19 -> {
                val activity = (target as PrivateCustomizeOrderDetailActivity.OrderSummaryAdapter).outer
                activity.goPay(activity.orderNumber)
            }
            20 -> (target as PrivateCustomizeOrderListActivity).onBackClick(view)
            21 -> { (target as PublishPicActivity.PhotoGridAdapter).outer.goAddPic() }
            22 -> ShowListActivity.handleBackClick(target as ShowListActivity, view)
            23 -> SimpleWebActivity.handleBackClick(target as SimpleWebActivity, view)
            24 -> TravelGuideActivity.onBackClick(target as TravelGuideActivity, view)
            25 -> TravelGuideDetailActivity.onBackClick(target as TravelGuideDetailActivity, view)
            26 -> UserFanActivity.onBackClick(target as UserFanActivity, view)
            27 -> UserFollowActivity.onBackClick(target as UserFollowActivity, view)
            28 -> (target as VideoPlayActivity).playNextVideo(view)
            else -> BusCustomerDetailDialog.handleCloseClick(target as BusCustomerDetailDialog, view)
        }
    }
}
