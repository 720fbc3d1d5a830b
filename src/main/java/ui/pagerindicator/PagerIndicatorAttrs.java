package ui.pagerindicator;

/**
 * Styleable attribute ids of the pager indicator.
 */
public final class PagerIndicatorAttrs {

	/**
	 * Order matters: the index of each id is how its attribute value is read back from a
	 * styled-attributes array.
	 */
	public static final int[] pagerIndicatorAttrs = {
			2130904129,
			2130904130,
			2130904131,
			2130904132,
			2130904133,
			2130904134,
			2130904135,
			2130904136,
			2130904137,
			2130904138
	};
}
