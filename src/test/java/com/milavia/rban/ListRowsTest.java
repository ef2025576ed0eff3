/*
 * Checks two behaviours of the list adapters. First, binding a holder again after its row changed
 * must show the new row's state. Second, addData must announce its insertion after the rows
 * already there. rebound makes one holder for a position and binds it. It then runs a change and
 * binds the same holder again, so view state left set by the first bind shows through unless the
 * second bind resets it. inserted records the range an adapter reports while a page is appended.
 */
package com.milavia.rban;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse;
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean;
import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.CouponBean;
import com.pelrezo.interfaces.beans.pelrezo.EarningBean;
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean;
import com.pelrezo.interfaces.beans.pelrezo.LikeBean;
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressBean;
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean.ShortVideo;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.adapter.BreakthroughRewardAdapter;
import com.pelrezo.pelrezo.adapter.CallLogAdapter;
import com.pelrezo.pelrezo.adapter.CouponAdapter;
import com.pelrezo.pelrezo.adapter.EarningListAdapter;
import com.pelrezo.pelrezo.adapter.ListChargeAdapter;
import com.pelrezo.pelrezo.adapter.ListExpendAdapter;
import com.pelrezo.pelrezo.adapter.ListLikeAdapter;
import com.pelrezo.pelrezo.adapter.ListLookAdapter;
import com.pelrezo.pelrezo.adapter.OnlineAdapter;
import com.pelrezo.pelrezo.adapter.ShortVideoAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The list adapters' rules: a row holder that a list reuses for another row shows that row, not
 * what the row before it left; a page appended with addData is announced as inserted after the
 * rows already shown.
 */
public class ListRowsTest extends AppTestBase {

    @Test
    public void aReusedRowShowsItsOwnRow() {
        // A message-type coupon with a count of 5 is bound first. A video-type coupon then
        // replaces it at the same index. The count view must end up GONE, so the video bind has to
        // hide what the message bind showed.
        CouponBean msg = new CouponBean();
        msg.type = "msg";
        msg.message_count = 5;
        CouponBean video = new CouponBean();
        video.type = "video";
        List<CouponBean> coupons = rows(msg);
        assertEquals(View.GONE, rebound(new CouponAdapter(app, coupons), 0, () -> coupons.set(0, video)).itemView.findViewById(R.id.tv_num).getVisibility());

        LikeBean away = new LikeBean();
        away.user_name = "晴天小雨";
        away.user_avatar = "a.png";
        // The first bind sees rt_status at its default. The change then sets it to 1 on the same
        // bean and the row is bound again. The online marker must be visible after that second
        // bind.
        View look = rebound(new ListLookAdapter(app, rows(away), false), 0, () -> away.rt_status = 1).itemView;
        assertEquals(View.VISIBLE, look.findViewById(R.id.ll_online).getVisibility());

        CallLogResponse.CallLog call = new CallLogResponse.CallLog();
        call.nickname = "晴天小雨";
        call.durationStr = "1分钟";
        call.avatar = "a.png";
        // Same pattern for a call log: rt_status becomes 2 between the binds, and the online icon
        // must then show.
        View log = rebound(new CallLogAdapter(app, rows(call)), 0, () -> call.rt_status = 2).itemView;
        assertEquals(View.VISIBLE, log.findViewById(R.id.iv_online).getVisibility());

        ChargeBean withdraw = new ChargeBean();
        withdraw.type = "withdraw";
        withdraw.status = "cancel";
        ChargeBean recharge = new ChargeBean();
        recharge.type = "recharge";
        recharge.status = "done";
        List<ChargeBean> charges = rows(withdraw);
        // A cancelled withdrawal is bound first, then a completed recharge replaces it. The
        // diamond view must be visible on the recharge row.
        View charge = rebound(new ListChargeAdapter(app, 1, charges), 0, () -> charges.set(0, recharge)).itemView;
        assertEquals(View.VISIBLE, charge.findViewById(R.id.tv_diamond).getVisibility());
        // A recharge's amount does not stay on the exchange row shown after it.
        recharge.amount = 5000;
        // charges still holds the recharge at index 0 from the step above, so the new adapter's
        // first bind shows the recharge with amount 5000. The exchange then replaces it, and the
        // cost text must come back empty.
        ChargeBean exchange = new ChargeBean();
        exchange.type = "exchange";
        exchange.remark = "水晶兑换金币";
        charge = rebound(new ListChargeAdapter(app, 1, charges), 0, () -> charges.set(0, exchange)).itemView;
        assertEquals("", ((TextView) charge.findViewById(R.id.tv_charge_cost)).getText().toString());

        // A video row left in edit mode, then the list reloaded (clearMap): the row is out of edit mode.
        ShortVideoAdapter videos = new ShortVideoAdapter(app, rows(new ShortVideo()));
        // Position 1 is the first video, because position 0 is the upload entry; the insert test
        // below expects a start of 2 for the same reason. setEdit(true, 0) runs between the two
        // binds, and the rebind must show the edit controls.
        RecyclerView.ViewHolder edited = rebound(videos, 1, () -> videos.setEdit(true, 0));
        View row = edited.itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_edit).getVisibility());
        // After clearMap the same holder is bound again at position 1. The edit controls must be
        // hidden and the plain edit label shown again.
        videos.clearMap();
        videos.bindViewHolder(edited, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void anAppendedPageIsInsertedAfterTheShownRows() {
        // Each adapter starts with one row and appends two. The expected announcement is therefore
        // start 1, count 2: the new rows follow the single shown row.
        BreakthroughRewardAdapter rewards = new BreakthroughRewardAdapter(app, rows(new RewardProgressBean()), 1);
        assertArrayEquals(new int[] {1, 2}, inserted(rewards, () -> rewards.addData(rows(new RewardProgressBean(), new RewardProgressBean()))));
        EarningListAdapter earnings = new EarningListAdapter(app, rows(new EarningBean()));
        assertArrayEquals(new int[] {1, 2}, inserted(earnings, () -> earnings.addData(rows(new EarningBean(), new EarningBean()))));
        OnlineAdapter onlines = new OnlineAdapter(app, rows(new ClientBean()));
        assertArrayEquals(new int[] {1, 2}, inserted(onlines, () -> onlines.addData(rows(new ClientBean(), new ClientBean()))));
        ListChargeAdapter charges = new ListChargeAdapter(app, 1, rows(new ChargeBean()));
        assertArrayEquals(new int[] {1, 2}, inserted(charges, () -> charges.addData(rows(new ChargeBean(), new ChargeBean()))));
        ListExpendAdapter expends = new ListExpendAdapter(app, 1, rows(new ExpendBean()));
        assertArrayEquals(new int[] {1, 2}, inserted(expends, () -> expends.addData(rows(new ExpendBean(), new ExpendBean()))));
        ListLikeAdapter likes = new ListLikeAdapter(app, rows(new LikeBean()), true);
        assertArrayEquals(new int[] {1, 2}, inserted(likes, () -> likes.addData(rows(new LikeBean(), new LikeBean()))));
        CouponAdapter coupons = new CouponAdapter(app, rows(new CouponBean()));
        assertArrayEquals(new int[] {1, 2}, inserted(coupons, () -> coupons.addData(rows(new CouponBean(), new CouponBean()))));
        // The upload entry stands before the videos.
        ShortVideoAdapter videos = new ShortVideoAdapter(app, rows(new ShortVideo()));
        // The upload entry sits at 0 and the one video at 1, so two appended videos are announced
        // from position 2 with a count of 2.
        assertArrayEquals(new int[] {2, 2}, inserted(videos, () -> videos.addData(rows(new ShortVideo(), new ShortVideo()))));
    }

    @SafeVarargs
    private static <T> List<T> rows(T... items) {
        // Copies the items into a mutable ArrayList, because List.of is immutable and the tests
        // call set on the result.
        return new ArrayList<>(List.of(items));
    }

    /** Binds the row at the position to a holder, changes the rows, and binds the same holder there again. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private RecyclerView.ViewHolder rebound(RecyclerView.Adapter adapter, int position, Runnable change) {
        // A real RecyclerView with a layout manager is the parent that createViewHolder inflates
        // the row against.
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        // The view type is taken from the row before the change and is not read again. The second
        // bind therefore reuses this holder even if the changed row would report another type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        change.run();
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The range the adapter announces as inserted while the page is added. */
    private static int[] inserted(RecyclerView.Adapter<?> adapter, Runnable addPage) {
        // Starts at {-1, -1}, so an add that announces no insertion fails the comparison. Only the
        // last onItemRangeInserted call is kept, and other notifications, such as a whole-data
        // change, leave the range untouched.
        int[] range = {-1, -1};
        // The observer is registered before addPage runs. Adapter notifications reach only the
        // observers registered at the moment they are sent.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                range[0] = positionStart;
                range[1] = itemCount;
            }
        });
        addPage.run();
        return range;
    }
}
