/*
 * Builds the VIP screen inside a nested-scroll panel on the layout activity_vip, with views bound
 * to the annotated fields by VIPPanel_ViewBinding. refresh asks the presenter to load data, and
 * bindData fills the panel from a VIPBean: header, tips, banners and three grids (up to six books,
 * exchange items, gold purchase items). Tapping an exchange item opens a confirm dialog that calls
 * the presenter's buyVip. The buy button either pays at once through the hosting VipActivity or
 * first shows a prompt dialog whose confirm button pays. Every cast to VipActivity requires the
 * panel's activity to be one.
 */
package top.lanreno.zcmh.view.panel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import common.util.time.format.TimeFormatter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;
import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseNestedScrollPanel;
import top.lanreno.zcmh.contract.VIPContract;
import top.lanreno.zcmh.view.adapter.VipBookAdapter;
import top.lanreno.zcmh.view.adapter.VipBuyAdapter;
import top.lanreno.zcmh.view.adapter.VipBuyNewAdapter;
import top.lanreno.zcmh.view.activity.VipActivity;

public class VIPPanel extends BaseNestedScrollPanel<VIPContract.IPresenter> {


    /**
     * Runs the base refresh first, then asks the presenter to load data; mPresenter must already
     * be set when this runs.
     */
    @Override
    protected void refresh() {
        super.refresh();
        mPresenter.loadDate();
    }

    public VIPPanel(Context context, VIPContract.IPresenter iPresenter) {
        super(context, iPresenter);
        new ArrayList<>();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * bindData rebuilds these on each call. goldAdapter stays null until data with a non-empty
     * item list arrives, and exchangeAdapter stays null until a non-empty exchange list arrives.
     */
    VipBookAdapter vipAdapter;
    VipBuyAdapter goldAdapter;
    VipBuyNewAdapter exchangeAdapter;

    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_intro)
    ImageView img_intro;

    @BindView(R.id.tv_gengduo)
    TextView tv_gengduo;
    @OnClick(R.id.tv_gengduo)
    public void gengduo(){
        // 点击由 bindData 中设置的监听处理
    }

    @BindView(R.id.img_head_back)
    ImageView img_head_back;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_title_kaitong)
    TextView tv_title_kaitong;

    @BindView(R.id.tv_tips2)
    TextView tv_tips2;

    @BindView(R.id.tv_title_kaitong2)
    TextView tv_title_kaitong2;

    @BindView(R.id.vip_banner)
    ImageView vip_banner;

    @BindView(R.id.recyclerView_vip)
    RecyclerView recyclerView_vip;
    @BindView(R.id.recyclerView_vip_gold)
    RecyclerView recyclerView_vip_gold;

    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Each show call creates a new Dialog and overwrites its field, so the click listeners dismiss
     * the dialog most recently shown.
     */
    Dialog confirmDialog;
    Dialog googlePayDialog;

    /**
     * 确认购买的对话框
     */
    private void showConfirmDialog(final int vipId) {
        // vipId is captured by the confirm listener. The view is inflated without a parent because
        // setContentView below attaches it to the dialog.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        TextView tv_quxiao = contentView.findViewById(R.id.tv_quxiao);
        TextView tv_queding = contentView.findViewById(R.id.tv_queding);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase is requested before the dialog closes. Cancel only dismisses, and
                // setCancelable(true) also lets the back key dismiss without buying.
                mPresenter.buyVip(vipId);
                confirmDialog.dismiss();
            }
        });
        confirmDialog = new Dialog(activity, R.style.PauseDialog);
        // requestWindowFeature must come before setContentView, or the window throws.
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setTitle(activity.getString(R.string.taolun));
        confirmDialog.setContentView(contentView);
        confirmDialog.setCancelable(true);
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the window width and
        // size its height to the content, centred horizontally.
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        confirmDialog.getWindow().setAttributes(params);
        confirmDialog.show();
    }

    /**
     * Views of the most recent prompt dialog; showPromptDialog replaces them each time it runs.
     */
    TextView dialogTitle;
    TextView dialogContent;
    ImageView dialogTipsImage;
    TextView dialogConfirmButton;

    /**
     * 购买前的提示对话框
     */
    private void showPromptDialog(VIPBean.PromtBean promptBean) {
        // Each text and the button label keep their layout defaults when the matching bean field
        // is null. The tips image is made visible only when a picture URL is present.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_google_pay, null);
        dialogTitle = contentView.findViewById(R.id.tv_title);
        dialogContent = contentView.findViewById(R.id.tv_content);
        dialogTipsImage = contentView.findViewById(R.id.img_tips);
        dialogConfirmButton = contentView.findViewById(R.id.tv_queding);
        if (promptBean.getTitle() != null) {
            dialogTitle.setText(promptBean.getTitle());
        }
        if (promptBean.getContent() != null) {
            dialogContent.setText(promptBean.getContent());
        }
        if (promptBean.getPicUrl() != null) {
            dialogTipsImage.setVisibility(View.VISIBLE);
            G.img(activity, promptBean.getPicUrl(), dialogTipsImage);
        }
        if (promptBean.getButton1() != null) {
            dialogConfirmButton.setText(promptBean.getButton1());
        }
        dialogConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays for the gold item selected at the moment of this click. Its id becomes a
                // string by concatenation with "", so id 15 is sent as "15".
                googlePayDialog.dismiss();
                ((VipActivity) activity).pay(goldAdapter.getDatas().get(goldAdapter.getSelectedIndex()).getId() + "");
            }
        });
        googlePayDialog = new Dialog(activity, R.style.PauseDialog);
        googlePayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        googlePayDialog.setTitle(activity.getString(R.string.taolun));
        googlePayDialog.setContentView(contentView);
        googlePayDialog.setCancelable(true);
        WindowManager.LayoutParams params = googlePayDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        googlePayDialog.getWindow().setAttributes(params);
        googlePayDialog.show();
    }

    @BindView(R.id.tv_vip_title)
    TextView tv_vip_title;
    @BindView(R.id.tv_vip_title1)
    TextView tv_vip_title1;
    @BindView(R.id.img_vip_tehui)
    ImageView img_vip_tehui;
    @BindView(R.id.fl_tehui)
    FrameLayout fl_tehui;

    /**
     * Holds at most six books for the first grid. The book click handler indexes into this list,
     * so it must stay the same list that was given to vipAdapter.
     */
    List<VIPBean.VipListBean> vipList = new ArrayList<>();

    /**
     * A null bean leaves every view untouched. Otherwise each section is filled on its own terms,
     * and a null user info skips only the header and tips.
     */
    public void bindData(final VIPBean data) {
        if (data == null) {
            return;
        }
        data.getVipList();

        // Set again on every bindData call; each call replaces the previous listener on
        // tv_gengduo.
        tv_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.toCateActivity(activity, "");
            }
        });
        if (data.getUserInfo() != null) {
            G.imgMoren(activity, data.getUserInfo().getHeadUrl(), img_head);
            tv_name.setText(data.getUserInfo().getName());
            // Only vipType "0" hides the head frame. Any other value, including null, shows the
            // frame image from getHeadFrame.
            if ("0".equals(data.getUserInfo().getVipType())) {
                img_head_back.setVisibility(View.GONE);
            } else {
                img_head_back.setVisibility(View.VISIBLE);
                G.img(activity, data.getUserInfo().getHeadFrame(), img_head_back);
            }
            // Shows "ID:" followed by the user id, for example "ID:1024" for id 1024.
            tv_time.setText("ID:" + data.getUserInfo().getId());
        }
        G.img(activity, data.getBackground(), vip_banner);

        if (data.getUserInfo() != null) {
            // Only vipType "1" shows the VIP end time, parsed and formatted again through
            // TimeFormatter. "0", null or any other value shows the not-opened string instead.
            if ("1".equals(data.getUserInfo().getVipType())) {
                tv_tips.setText(new TimeFormatter().format(new TimeFormatter().parse(data.getUserInfo().getVipEnd())));
            } else {
                tv_tips.setText(activity.getString(R.string.weikaitong));
            }
            tv_tips2.setText(data.getUserInfo().getBalance());
        }
        tv_title_kaitong.setText(activity.getString(R.string.daoqishijian));
        tv_title_kaitong2.setText(activity.getString(R.string.shubiyue));

        if (data.getShowImg() != null) {
            G.img(activity, data.getShowImg(), img_intro);
        }
        // Caps the book grid at six: a list of 10 becomes a subList view of items 0 to 5, while a
        // list of 4 is used as it is. subList is backed by the bean's list and does not copy it.
        if (data.getVipList().size() > 6) {
            vipList = data.getVipList().subList(0, 6);
        } else {
            vipList = data.getVipList();
        }
        vipAdapter = new VipBookAdapter(activity, vipList);
        // Three columns, so six books fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(vipAdapter);
        vipAdapter.notifyDataSetChanged();
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // position indexes vipList, the same list handed to vipAdapter, so it maps
                // straight to the tapped book.
                I.toDetailsActivityNew(activity, vipList.get(position).getId() + "", "");
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // With a null or empty exchange list, this block leaves the visibility of recyclerView_vip
        // unchanged.
        if (data.getExchangeItem() != null && data.getExchangeItem().size() != 0) {
            recyclerView_vip.setVisibility(View.VISIBLE);
            recyclerView_vip.setLayoutManager(new GridLayoutManager(activity, 2));
            exchangeAdapter = new VipBuyNewAdapter(activity, data.getExchangeItem());
            recyclerView_vip.setAdapter(exchangeAdapter);
            exchangeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // Uses the id from the adapter's own data; nothing is bought until the user
                    // confirms in the dialog.
                    showConfirmDialog(exchangeAdapter.getDatas().get(position).getId());
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        // A null banner hides the whole fl_tehui block. Otherwise its title, content and picture
        // fill the block and make it visible.
        if (data.getShowBanner() != null) {
            fl_tehui.setVisibility(View.VISIBLE);
            tv_vip_title.setText(data.getShowBanner().getTitle());
            tv_vip_title1.setText(data.getShowBanner().getContent());
            G.img(activity, data.getShowBanner().getWindowPicUrl(), img_vip_tehui);
        } else {
            fl_tehui.setVisibility(View.GONE);
        }
        // A null or empty item list hides the gold section and its buy button.
        if (data.getItemList() != null && data.getItemList().size() != 0) {
            btn_login.setVisibility(View.VISIBLE);
            recyclerView_vip_gold.setVisibility(View.VISIBLE);
            recyclerView_vip_gold.setLayoutManager(new GridLayoutManager(activity, 3));
            // A new adapter on each call. Its selected index, which both pay paths read, changes
            // only through the item click below.
            goldAdapter = new VipBuyAdapter(activity, data.getItemList(), 0);
            recyclerView_vip_gold.setAdapter(goldAdapter);
            goldAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // The index is updated first and then every cell is redrawn, so the previously
                    // selected cell loses its selection too.
                    goldAdapter.setSelectedIndex(position);
                    goldAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a prompt in the bean, the selected gold item is paid for at once.
                    // With one, payment waits for the prompt dialog's confirm button.
                    if (data == null || data.getPrompt() == null) {
                        ((VipActivity) activity).pay(goldAdapter.getDatas().get(goldAdapter.getSelectedIndex()).getId() + "");
                    } else {
                        showPromptDialog(data.getPrompt());
                    }
                }
            });
        } else {
            recyclerView_vip_gold.setVisibility(View.GONE);
            btn_login.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to R.id.tv_go by VIPPanel_ViewBinding. It hands off to the hosting activity, and the
     * cast throws ClassCastException if that activity is not a VipActivity.
     */
    @OnClick(R.id.tv_go)
    public void vipExchange() {
        ((VipActivity) activity).openVipExchange();
    }


}
