/*
 * Connects DetailsActivityNew to its layout: the constructor looks up each annotated id in the
 * given root view, casts the view into the activity's field, and attaches debounced click
 * listeners that call the activity's click methods. Seven clicked views are kept in fields so
 * unbind can remove their listeners. unbind nulls every view field the constructor set, then
 * detaches those listeners. It can run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.dl7.tag.TagLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhl.userguideview.UserGuideView;

import top.lanreno.zcmh.app.widget.MyViewPager;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class DetailsActivityNew_ViewBinding implements Unbinder {
	/**
	 * Set from construction until unbind; null means the bindings are cleared.
	 */
	private DetailsActivityNew target;
	/**
	 * Views that got click listeners, kept so unbind can remove each listener.
	 */
	private View               shareView;
	private View               readView;
	private View               xiazaiView;
	private View               shoucangView;
	private View               backView;
	private View               loveView;
	private View               saveView;

	public DetailsActivityNew_ViewBinding(DetailsActivityNew target, View view) {
		this.target = target;
		
		
		// A required lookup throws if the layout lacks the id or the view has another type; the
		// quoted text names the field in that error.
		target.library_tinted_decimal_ratingbar = Utils.findRequiredViewAsType(view, 
		        R.id.library_tinted_decimal_ratingbar, "field 'library_tinted_decimal_ratingbar'", MaterialRatingBar.class);
		target.tv_title = Utils.findRequiredViewAsType(view, 
		        R.id.tv_title, "field 'tv_title'", TextView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(view, 
		        R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		// A view that is both a field and a click target is looked up once as a plain View, then
		// cast into the field, so one lookup serves both.
		View clickView = Utils.findRequiredView(view, 
		        R.id.img_share, "field 'img_share' and method 'share'");
		target.img_share = Utils.castView(clickView, 
		        R.id.img_share, "field 'img_share'", ImageView.class);
		shareView = clickView;
		// The debouncing listener ignores further clicks until the main thread has handled the
		// current one, so a quick double tap calls share() once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.share();
			}
		});
		target.img_book_bg = Utils.findRequiredViewAsType(view, 
		        R.id.img_book_bg, "field 'img_book_bg'", ImageView.class);
		target.tv_book_title = Utils.findRequiredViewAsType(view, 
		        R.id.tv_book_title, "field 'tv_book_title'", TextView.class);
		target.tv_book_favor = Utils.findRequiredViewAsType(view, 
		        R.id.tv_book_favor, "field 'tv_book_favor'", TextView.class);
		target.tv_book_author = Utils.findRequiredViewAsType(view, 
		        R.id.tv_book_author, "field 'tv_book_author'", TextView.class);
		target.tl_book_tag = Utils.findRequiredViewAsType(view, 
		        R.id.tl_book_tag, "field 'tl_book_tag'", TagLayout.class);
		target.tv_book_ift = Utils.findRequiredViewAsType(view, 
		        R.id.tv_book_ift, "field 'tv_book_ift'", TextView.class);
		target.img_book = Utils.findRequiredViewAsType(view, 
		        R.id.img_book, "field 'img_book'", ImageView.class);
		target.tv_book_star = Utils.findRequiredViewAsType(view, 
		        R.id.tv_book_star, "field 'tv_book_star'", TextView.class);
		target.img_shoucang = Utils.findRequiredViewAsType(view, 
		        R.id.img_shoucang, "field 'img_shoucang'", ImageView.class);
		target.img_xiazai = Utils.findRequiredViewAsType(view, 
		        R.id.img_xiazai, "field 'img_xiazai'", ImageView.class);
		clickView = Utils.findRequiredView(view, 
		        R.id.bt_read, "field 'bt_read' and method 'read'");
		target.bt_read = Utils.castView(clickView, 
		        R.id.bt_read, "field 'bt_read'", Button.class);
		readView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.read();
			}
		});
		target.mTabLayout = Utils.findRequiredViewAsType(view, 
		        R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(view, 
		        R.id.vp_content, "field 'mViewPager'", MyViewPager.class);
		target.rv_books = Utils.findRequiredViewAsType(view, 
		        R.id.rv_books, "field 'rv_books'", RecyclerView.class);
		clickView = Utils.findRequiredView(view, 
		        R.id.ll_xiazai, "field 'll_xiazai' and method 'xiazai'");
		target.ll_xiazai = Utils.castView(clickView, 
		        R.id.ll_xiazai, "field 'll_xiazai'", LinearLayout.class);
		xiazaiView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.xiazai();
			}
		});
		clickView = Utils.findRequiredView(view, 
		        R.id.ll_shoucang, "field 'll_shoucnag' and method 'shoucang'");
		target.ll_shoucnag = Utils.castView(clickView, 
		        R.id.ll_shoucang, "field 'll_shoucnag'", LinearLayout.class);
		shoucangView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.shoucang();
			}
		});
		target.guideView = Utils.findRequiredViewAsType(view, 
		        R.id.guideView, "field 'guideView'", UserGuideView.class);
		// img_back, img_love and bt_save are bound only to methods, so no activity field is set
		// for them; only the listener views are kept.
		clickView = Utils.findRequiredView(view, 
		        R.id.img_back, "method 'back'");
		backView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		clickView = Utils.findRequiredView(view, 
		        R.id.img_love, "method 'favor'");
		loveView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.favor();
			}
		});
		clickView = Utils.findRequiredView(view, 
		        R.id.bt_save, "method 'save'");
		saveView = clickView;
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.save();
			}
		});
	}

	@Override
	public void unbind() {
		// The field is cleared right after the check, so a second unbind throws instead of
		// clearing twice.
		DetailsActivityNew target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		
		// Nulls every view field set by the constructor, so the activity holds no views after
		// unbind.
		target.library_tinted_decimal_ratingbar = null;
		target.tv_title = null;
		target.mRefreshLayout = null;
		target.img_share = null;
		target.img_book_bg = null;
		target.tv_book_title = null;
		target.tv_book_favor = null;
		target.tv_book_author = null;
		target.tl_book_tag = null;
		target.tv_book_ift = null;
		target.img_book = null;
		target.tv_book_star = null;
		target.img_shoucang = null;
		target.img_xiazai = null;
		target.bt_read = null;
		target.mTabLayout = null;
		target.mViewPager = null;
		target.rv_books = null;
		target.ll_xiazai = null;
		target.ll_shoucnag = null;
		target.guideView = null;

		// Each kept view loses its listener, so those views no longer call into the activity.
		shareView.setOnClickListener(null);
		shareView = null;
		readView.setOnClickListener(null);
		readView = null;
		xiazaiView.setOnClickListener(null);
		xiazaiView = null;
		shoucangView.setOnClickListener(null);
		shoucangView = null;
		backView.setOnClickListener(null);
		backView = null;
		loveView.setOnClickListener(null);
		loveView = null;
		saveView.setOnClickListener(null);
		saveView = null;
	}
}
