package ui.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Refreshes the dot indicator when the pager's adapter data changes; the manager argument is not
 * kept.
 */
public class IndicatorAdapterObserver extends RecyclerView.g_2 {
    public final ScrollingPagerIndicator indicator;

    public IndicatorAdapterObserver(ViewPagerIndicator manager, ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void a() {
        indicator.e();
    }
}
