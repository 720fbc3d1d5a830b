package ui.pagerindicator;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class IndicatorPageChangeListener extends ViewPager2.g_2 {
	public final ViewPagerIndicator indicator;
	public final ScrollingPagerIndicator dotIndicator;
	// Whether the pager is in the idle scroll state.
	public boolean isIdle = true;

	public IndicatorPageChangeListener(ViewPagerIndicator manager, ScrollingPagerIndicator indicator) {
		super();
		this.indicator = manager;
		this.dotIndicator = indicator;
	}

	@Override
	public void a(int state) {
		// 0 is the idle scroll state
		isIdle = state == 0;
	}

	@Override
	public void b(int position, float positionOffset, int positionOffsetPixels) {
		// Keep the offset within [0, 1]
		if (positionOffset < 0.0F) {
			positionOffset = 0.0F;
		} else if (positionOffset > 1.0F) {
			positionOffset = 1.0F;
		}
		// Clamping first means the indicator never receives an offset outside [0, 1].
		dotIndicator.d(position, positionOffset);
	}

	@Override
	public void c(int position) {
		// Dot count and position are reset only when the pager is idle, so a page selected
		// mid-swipe does not jump the dots while the scroll offsets are still moving them.
		if (isIdle) {
			dotIndicator.setDotCount(indicator.dataObserver.d());
			dotIndicator.setCurrentPosition(indicator.viewPager.getCurrentItem());
		}
	}
}
