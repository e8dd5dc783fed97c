/*
 * Builds a horizontally scrolling tab strip: a FrameLayout holding a row of TextView tabs with an
 * ImageView indicator on top. Titles come either from setTitles or from a ViewPager adapter's page
 * titles. createView rebuilds every tab, tags each with its index and posts a deferred scroll. A
 * click goes through the ViewPager when one is attached, and its PageListener then calls
 * selectTab; otherwise it calls selectTab directly. selectTab restyles all tabs, notifies the
 * listener, moves the indicator and scrolls the chosen tab toward the middle. Style setters only
 * store values, which take effect on the next selectTab or createView.
 */
package widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.eztattooprinter.R;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImgTabLayout extends HorizontalScrollView {

	/** ViewPager页面切换监听 */
	public static class PageListener implements ViewPager.OnPageChangeListener {

		/** 当前滚动状态 */
		public int state;

		/** The scroll state of the previous event in onPageScrollStateChanged callback. */
		public int previousState;

		/**
		 * Weak so that a pager holding this listener does not keep the tab strip reachable.
		 */
		public final WeakReference<ImgTabLayout> tabLayoutRef;

		public PageListener(ImgTabLayout imgRadioGroup) {
			tabLayoutRef = new WeakReference<>(imgRadioGroup);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Keeps the last two scroll states; reset sets both to 0 when the listener is attached
			// to a pager.
			previousState = this.state;
			this.state = state;
		}

		@Override
		public void onPageSelected(int position) {
			ImgTabLayout imgTabLayout = tabLayoutRef.get();

			if (imgTabLayout != null) {
				int selectedIndex = imgTabLayout.getSelectedIndex();
				// Skips a position that is already selected and any position at or past
				// adapterCount. adapterCount is read once in setViewPager, so pages added later
				// are ignored until setViewPager runs again.
				if (selectedIndex != position && position < imgTabLayout.getAdapterCount()) {
					imgTabLayout.selectTab(position);
				}
			}
		}

		public void reset() {
			previousState = state = 0;
		}
	}

	/** Callback interface invoked when a tab is selected. */
	public interface OnTabSelectedListener {

		/** Called when a tab enters the selected state. */
		void onTabSelected(int position);
	}


	/**
	 * Holds one entry per title: the TextView itself, or in equal-width mode a centered wrapper
	 * around it.
	 */
	public final LinearLayout layoutContainer;

	/**
	 * The indicator shares the FrameLayout with the tabs; its horizontal place is its left margin,
	 * set in updateIndicator.
	 */
	public final ImageView img;

	public List<CharSequence> titles;

	public int adapterCount;

	/**
	 * TextViews in title order. The view at index i also carries tag i, which selectTab and click
	 * handling rely on.
	 */
	public List<TextView> viewsList;

	public int defaultBgResId;

	public int defaultTextColor;

	public int selectColor;

	public int selectBg;

	/**
	 * The strip width, read lazily once it is non-zero. This class never resets it, so a later
	 * size change is not picked up.
	 */
	public int cacheWidth = 0;

	/**
	 * Half of cacheWidth, cached the same way; scrollToTab centers tabs on it.
	 */
	public int centerX = 0;

	/**
	 * Runs the deferred scroll posted by createView. The weak references let the layout be
	 * collected, and a message that arrives after that does nothing.
	 */
	public static class TabHandler extends Handler {

		public final WeakReference<Context> contextRef;

		public final WeakReference<ImgTabLayout> tabLayout;


		public TabHandler(Context context, ImgTabLayout imgRadioGroup) {
			contextRef = new WeakReference<>(context);
			tabLayout = new WeakReference<>(imgRadioGroup);
		}

		@Override
		public void handleMessage(@SuppressWarnings("NullableProblems") Message msg) {
			Context context = contextRef.get();
			ImgTabLayout imgRadioGroup = tabLayout.get();
			if (context == null || imgRadioGroup == null) {
				return;
			}

			// Scrolls to selectedIndex as it is when the message runs, not as it was when the
			// message was posted.
			if (msg.what == 0) {
				imgRadioGroup.scrollToTab(imgRadioGroup.selectedIndex);
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * 底部滑块
	 */
	public int indicatorBgResId;
	/**
	 * 宽度
	 */
	public int indicatorWidth;
	/**
	 * 高度
	 */
	public int indicatorHeight;

	/**
	 * 字体大小
	 */
	public float textSize = 18;

	/**
	 * 选中字体大小，<= 0 则使用默认字体大小
	 */
	public float selectedTetSize;

	/**
	 * -1 means nothing is selected. updateIndicator and scrollToTab ignore any value outside
	 * viewsList.
	 */
	public int selectedIndex = -1;

	public OnTabSelectedListener tabListener;

	/**
	 * TextView宽度，<= 0 则为自适应(默认)
	 */
	public int viewWidth;

	/**
	 * TextView高度
	 */
	public int viewHeight;

	public int gravity;

	public int innerLeftMargin;

	public int innerRightMargin;

	/**
	 * Built in the constructor on the constructing thread's looper, so scroll messages run on that
	 * thread.
	 */
	public Handler handler = null;

	/**
	 * 关联的ViewPager
	 */
	public ViewPager viewPager;

	/**
	 * Created once and reused across pagers; setViewPager detaches it from the old pager first.
	 */
	public PageListener pagerListener;

	/**
	 * 是否均分tab宽度
	 */
	public boolean equalWidthTabs;

	/**
	 * 均分时tab总宽度
	 */
	public int totalWidth;

	public ImgTabLayout(Context context) {
		this(context, null);
	}

	public ImgTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Missing attributes fall back to black text, blue selected text, a 40 x 5 pixel indicator
		// and 18-pixel text. Sizes default to 0, which means wrap content, or for the selected
		// text size, use the normal size.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTabLayout);
		// textview默认字体颜色
		this.defaultTextColor = typedArray.getColor(R.styleable.ImgTabLayout_mTextColorDef, 0xFF000000);
		// textview选中字体颜色
		this.selectColor = typedArray.getColor(R.styleable.ImgTabLayout_mTextColorSelect, 0xFF0000FF);
		// textview默认背景
		this.defaultBgResId = typedArray.getResourceId(R.styleable.ImgTabLayout_mTextBgDefResId, 0);
		// textview选中背景
		this.selectBg = typedArray.getResourceId(R.styleable.ImgTabLayout_mTextBgSelectResId, 0);

		// 底部滑块
		this.indicatorBgResId = typedArray.getResourceId(R.styleable.ImgTabLayout_indicatorBgResId, 0xFFFF0000);
		// 底部滑块高度
		this.indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_indicatorHeight, 5);
		// 底部滑块宽度
		this.indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_indicatorWidth, 40);

		// viewhight
		this.viewHeight = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_viewHeight, 0);
		// viewWidth
		this.viewWidth = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_viewWidth, 0);

		// item间的内间距
		this.innerLeftMargin = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_innerLeftMargin, 0);
		this.innerRightMargin = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_innerRightMargin, 0);

		// textSize
		this.textSize = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_textSize, 18);
		// 选中状态字体大小
		this.selectedTetSize = typedArray.getDimensionPixelSize(R.styleable.ImgTabLayout_textSizeSel, 0);

		// The values are already copied into fields, so the array can be recycled before any view
		// is built.
		typedArray.recycle();

		// 默认水平居中
		this.gravity = Gravity.CENTER_HORIZONTAL;
		handler = new TabHandler(context, this);
		viewsList = new ArrayList<>();

		/*去除HorizontalScrollView默认的滚动条和渐变边界*/
		setHorizontalScrollBarEnabled(false);
		setHorizontalFadingEdgeEnabled(false);

		// 外层容器
		FrameLayout container = new FrameLayout(context);
		// A scroll view takes a single child, so the tabs and indicator share this FrameLayout.
		// The indicator is added last and draws above the tabs.
		addView(container);

		// tab容器
		layoutContainer = new LinearLayout(context);
		container.addView(layoutContainer);

		// 底部滑块
		img = new ImageView(context);
		container.addView(img);
	}

	/**
	 * dp转Pix
	 *
	 * @param context the context
	 * @param dp      the dp
	 * @return the int
	 */
	public static int dpToPx(Context context, float dp) {
		// Rounds to the nearest pixel: 7 dp at density 1.5 is 10.5, and adding 0.5 before
		// truncating gives 11.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 设置tab内间距,内间距是指所有tab上中间“挤”在一起的间距
	 * setEqualWidth()设置为均分宽度，该属性无效
	 *
	 * @param mInnerLeftMargin margin
	 */
	public void setInnerLeftMargin(int mInnerLeftMargin) {
		this.innerLeftMargin = mInnerLeftMargin;
	}

	/**
	 * set innerRightMargin.
	 *
	 * @param innerRightMargin right margin
	 */
	public void setInnerRightMargin(int innerRightMargin) {
		this.innerRightMargin = innerRightMargin;
	}

	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.tabListener = listener;
	}

	/**
	 * Null or empty lists are ignored. An out-of-range default falls back to 0, so three titles
	 * with defIndex 5 start on the first tab. createView styles that tab, then selectTab notifies
	 * the listener and scrolls to it.
	 */
	public void setTitles(List<CharSequence> titles, int defIndex) {
		if (titles == null || titles.size() == 0) {
			return;
		}

		this.titles = titles;
		if (defIndex < 0 || defIndex >= titles.size()) {
			defIndex = 0;
		}

		selectedIndex = defIndex;
		createView();
		selectTab(selectedIndex);
	}

	public void setTabGravity(int anInt) {
		gravity = anInt;
	}

	/**
	 * 设置字体大小
	 */
	public void setTextSize(float size) {
		// Only stored; existing tabs pick it up on the next selectTab or createView.
		textSize = size;
	}

	public void setSelectedTextSize(float tetSize) {
		this.selectedTetSize = tetSize;
	}

	public void setViewHeight(int height) {
		viewHeight = height;
	}

	/**
	 * A null pager is ignored and leaves any current pager attached.
	 */
	public void setViewPager(@Nullable ViewPager pager) {
		if (pager == null) {
			return;
		}

		if (viewPager != null && pagerListener != null) {
			viewPager.removeOnPageChangeListener(pagerListener);
		}
		viewPager = pager;
		if (pagerListener == null) {
			pagerListener = new PageListener(this);
		}

		pagerListener.reset();
		pager.addOnPageChangeListener(pagerListener);
		// The pager's current page becomes the selection before the titles are rebuilt, so
		// createView styles it as selected. selectTab is not called here, so the tab listener is
		// not told.
		selectedIndex = pager.getCurrentItem();
		PagerAdapter adapter = pager.getAdapter();
		if (adapter != null) {
			adapterCount = adapter.getCount();
			List<CharSequence> toTabTitles = new ArrayList<>();
			// One title per page comes from getPageTitle. With no adapter, the count drops to 0
			// and the existing tabs stay; onPageSelected then ignores every page.
			for (int i = 0; i < adapterCount; i++) {
				toTabTitles.add(adapter.getPageTitle(i));
			}
			setTitlesInternal(toTabTitles);
		} else {
			adapterCount = 0;
		}
	}

	public void setViewWidth(int width) {
		viewWidth = width;
	}

	public void setDefaultBgResId(int defBg) {
		this.defaultBgResId = defBg;
	}

	public void setSelectedBgResId(int bgresid) {
		this.selectBg = bgresid;
	}

	public void setDefaultTextColor(int defaultTextColor) {
		this.defaultTextColor = defaultTextColor;
	}

	public void setSelectedTextColor(int textColor) {
		this.selectColor = textColor;
	}

	public void setSelectedTextColorRes(int textColorResId) {
		int textColor = getResources().getColor(textColorResId);
		setSelectedTextColor(textColor);
	}

	public void setDefaultTextColorRes(int textColorResId) {
		int textColor = getResources().getColor(textColorResId);
		setDefaultTextColor(textColor);
	}

	/**
	 * 动态修改底层滑动条的位置
	 */
	public final void updateIndicator() {
		// Needs a selected index inside viewsList; otherwise the indicator stays where it is.
		if (selectedIndex < 0 || selectedIndex >= viewsList.size()) {
			return;
		}

		View view = getTabView(selectedIndex);
		int leftMargin;
		// In equal-width mode the TextView sits inside a wrapper, so its own left is relative to
		// that wrapper and its on-screen x is used instead. An x of 0 is taken to mean the tab is
		// not placed yet, and its spot is estimated. With totalWidth 900 and three tabs, slots are
		// 300 wide, so tab 1 with a measured width of 60 starts at 300 + 150 - 30 = 420.
		if (equalWidthTabs) {
			int[] locations = new int[2];
			view.getLocationOnScreen(locations);
			if (locations[0] == 0) {
				int childAverageWidth = totalWidth / viewsList.size();
				int offset = childAverageWidth / 2;
				view.measure(0, 0);
				int measuredWidth = view.getMeasuredWidth();
				leftMargin = childAverageWidth * selectedIndex + offset - measuredWidth / 2;
			} else {
				leftMargin = locations[0];
			}
		} else {
			leftMargin = view.getLeft();
		}

		// Centers the indicator under the tab: a tab at left 100 that is 80 wide, with a 40-pixel
		// indicator, gives 100 + (80 - 40) / 2 = 120.
		int vw = view.getRight() - view.getLeft();
		int v = vw - indicatorWidth;
		leftMargin = leftMargin + v / 2;

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
		params.leftMargin = leftMargin;
		img.setLayoutParams(params);
	}

	public final void scrollToTab(int position) {
		// Positions outside viewsList do nothing. Example: a tab at left 400 and 100 wide, in a
		// strip 600 wide, gives 400 - 300 + 50 = 150. Before layout, getLeft and getWidth are 0.
		if (position >= 0 && position < viewsList.size()) {
			updateIndicator();
			// 动态修改底层滑动条的位置，并滚动到合适的位置
			int scroll = viewsList.get(position).getLeft() - getCenterX();
			scroll += viewsList.get(position).getWidth() / 2;
			// The target brings the tab's center to the middle of the cached width.
			// HorizontalScrollView clamps it to the scrollable range.
			smoothScrollTo(scroll, 0);
		}
	}

	public final void selectTab(int position) {
		if (viewsList == null) {
			return;
		}

		// Stores the position even if no tab has it. The listener is notified before restyling,
		// including when the position was already selected.
		selectedIndex = position;
		if (tabListener != null) {
			tabListener.onTabSelected(position);
		}

		TextView tv;
		for (int i = 0; i < viewsList.size(); i++) {
			tv = viewsList.get(i);
			// Tags are the indices set in createView, so only the tab at that index gets the
			// selected style and the scroll.
			if (Integer.parseInt(viewsList.get(i).getTag().toString()) == position) {
				tv.setBackgroundResource(selectBg);
				tv.setTextColor(selectColor);
				//选中字体大小未设置(<=0)时使用默认字体大小
				float textSize = selectedTetSize > 0 ? selectedTetSize : this.textSize;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				//底部条
				scrollToTab(i);
			} else {
				// Unselected tabs always go back to textSize, which undoes a larger selected size
				// left from an earlier selection.
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				viewsList.get(i).setBackgroundResource(defaultBgResId);
				viewsList.get(i).setTextColor(defaultTextColor);
			}
		}
	}

	public View getIndicator() {
		return img;
	}

	public LinearLayout getTabContainer() {
		return layoutContainer;
	}

	public final int getCenterX() {
		// Zero means not yet computed; while the strip is still 0 wide the value stays 0 and the
		// next call tries again.
		if (centerX == 0) {
			centerX = getCachedWidth() / 2;
		}
		return centerX;
	}

	public final int getCachedWidth() {
		if (cacheWidth == 0) {
			cacheWidth = getRight() - getLeft();
		}
		return cacheWidth;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public int getAdapterCount() {
		return adapterCount;
	}

	/**
	 * 注意，此函数有可能抛出异常
	 *
	 * @param position 下标
	 * @return tab view
	 */
	public TextView getTabView(int position) {
		// Negative positions pass this check and fail in ArrayList.get instead.
		if (viewsList == null || position >= viewsList.size()) {
			throw new RuntimeException("mViewsList == null || position >= mViewsList.size()");
		}

		return viewsList.get(position);
	}

	public int getViewHeight() {
		return viewHeight;
	}

	public final int viewHeightOf(View view) {
		// Stays 0 until the view has been laid out.
		return view.getBottom() - view.getTop();
	}

	public int getViewWidth() {
		return viewWidth;
	}

	/**
	 * Applies the indicator image and size and pins it to the bottom. createView calls this, so
	 * the indicator setters take effect only on the next rebuild.
	 */
	public final void styleIndicator() {
		img.setImageResource(indicatorBgResId);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
		params.width = indicatorWidth;
		params.height = indicatorHeight;
		params.gravity = Gravity.BOTTOM;
		img.setLayoutParams(params);
	}

	public final void createView() {
		if (titles == null || titles.size() == 0) {
			return;
		}

		// Every rebuild discards the old list and child views, so TextViews obtained earlier
		// through getTabView are no longer shown.
		viewsList = new ArrayList<>();
		layoutContainer.removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			final TextView tv_menu = new TextView(getContext());
			if (equalWidthTabs) {
				LinearLayout itemLinearLayout = new LinearLayout(getContext());
				itemLinearLayout.setGravity(Gravity.CENTER);
				LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// With totalWidth 900 and four titles, each wrapper is 225 pixels wide; a
				// totalWidth of 0 leaves the wrappers wrap-content.
				if (totalWidth > 0) {
					llParams.width = (totalWidth) / (titles.size());
				}
				itemLinearLayout.addView(tv_menu);
				layoutContainer.addView(itemLinearLayout, llParams);
			} else {
				layoutContainer.addView(tv_menu);
			}
			tv_menu.setGravity(this.gravity);
			//选中字体大小未设置(<=0)时使用默认字体大小
			float textSize;
			// Initial styling follows selectedIndex directly without calling the tab listener;
			// setTitles calls selectTab afterwards for that.
			if (i == selectedIndex) {
				tv_menu.setBackgroundResource(this.selectBg);
				tv_menu.setTextColor(this.selectColor);
				textSize = (this.selectedTetSize > 0 ? this.selectedTetSize : this.textSize);
			} else {
				tv_menu.setBackgroundResource(this.defaultBgResId);
				tv_menu.setTextColor(this.defaultTextColor);
				textSize = this.textSize;
			}
			tv_menu.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			tv_menu.setTag(i);
			tv_menu.setText(this.titles.get(i));
			tv_menu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// With a pager attached, the click only changes the page, and the selection
					// follows through PageListener.onPageSelected. Without one, the tab is
					// selected directly.
					int tagPosition = Integer.parseInt(v.getTag().toString());
					if (viewPager != null) {
						viewPager.setCurrentItem(tagPosition);
					} else {
						selectTab(tagPosition);
					}
				}
			});

			int w;
			int h;
			// A positive viewWidth or viewHeight gives a fixed size, and anything else wraps
			// content. The inner margins apply only outside equal-width mode.
			w = viewWidth > 0 ? viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					w, ViewGroup.LayoutParams.WRAP_CONTENT);
			if (!equalWidthTabs) {
				params.rightMargin = innerRightMargin;
				params.leftMargin = innerLeftMargin;
			}
			h = viewHeight > 0 ? viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
			params.height = h;
			tv_menu.setLayoutParams(params);
			viewsList.add(tv_menu);
		}

		styleIndicator();
		// Posted rather than run now, so the scroll happens on a later turn of the message loop,
		// after the new tabs have been added.
		handler.sendEmptyMessageDelayed(0, 0);
	}

	/**
	 * 设置tab是否均分宽度
	 *
	 * @param isEqual 是否均分
	 * @param width   均分所占得宽度
	 */
	public void setEqualWidth(boolean isEqual, int width) {
		// Only stored; createView reads these values, so set them before setTitles or
		// setViewPager.
		equalWidthTabs = isEqual;
		totalWidth = width;
	}

	/**
	 * Takes the same route as a tab click, so with a pager the selection changes through its page
	 * callback.
	 */
	public void setCurrentTab(int index) {
		if (viewPager != null) {
			viewPager.setCurrentItem(index);
		} else {
			selectTab(index);
		}
	}

	/**
	 * Unlike setTitles, keeps selectedIndex as it is and does not call selectTab.
	 */
	public final void setTitlesInternal(List<CharSequence> toTabTitles) {
		if (toTabTitles == null || toTabTitles.size() == 0) {
			return;
		}
		this.titles = toTabTitles;
		createView();
	}

	public void setIndicatorBgResId(int imgResId) {
		this.indicatorBgResId = imgResId;
	}

	public void setIndicatorHeight(int height) {
		this.indicatorHeight = height;
	}

	public void setIndicatorWidth(int width) {
		this.indicatorWidth = width;
	}
}
