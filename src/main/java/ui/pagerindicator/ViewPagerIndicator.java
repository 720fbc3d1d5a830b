package ui.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the pager and the listeners attached to it, so they can be looked up later, for example by
 * the page change listener.
 */
public class ViewPagerIndicator extends ru.tinkoff.scrollingpagerindicator.a_2<ViewPager2> {

	public ViewPager2.g_2 pageChangeListener;
	public RecyclerView.g_2 adapterObserver;
	public RecyclerView.e_2 dataObserver;
	public ViewPager2 viewPager;

}
