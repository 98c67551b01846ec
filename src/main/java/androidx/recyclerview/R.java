package androidx.recyclerview;

public final class R {

    private R() {
    }

    /**
     * Attribute declarations.
     */
    public static final class attr {

        private attr() {
        }

        public static final int fastScrollEnabled = 2130903537;
        public static final int fastScrollHorizontalThumbDrawable = 2130903538;
        public static final int fastScrollHorizontalTrackDrawable = 2130903539;
        public static final int fastScrollVerticalThumbDrawable = 2130903540;
        public static final int fastScrollVerticalTrackDrawable = 2130903541;
        public static final int layoutManager = 2130903693;
        public static final int recyclerViewStyle = 2130904013;
        public static final int reverseLayout = 2130904021;
        public static final int spanCount = 2130904116;
        public static final int stackFromEnd = 2130904146;
    }

    /**
     * Dimension declarations.
     */
    public static final class dimen {

        private dimen() {
        }

        public static final int fastscroll_default_thickness = 2131100579;
        public static final int fastscroll_margin = 2131100580;
        public static final int fastscroll_minimum_range = 2131100581;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100589;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131100590;
        public static final int item_touch_helper_swipe_escape_velocity = 2131100591;
    }

    /**
     * ID declarations.
     */
    public static final class id {

        private id() {
        }

        public static final int item_touch_helper_previous_elevation = 2131296680;
    }

    /**
     * Styleable declarations.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * Attributes that can be used with a RecyclerView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollEnabled recyclerview:fastScrollEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable recyclerview:fastScrollHorizontalThumbDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable recyclerview:fastScrollHorizontalTrackDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable recyclerview:fastScrollVerticalThumbDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable recyclerview:fastScrollVerticalTrackDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_layoutManager recyclerview:layoutManager}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_reverseLayout recyclerview:reverseLayout}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_spanCount recyclerview:spanCount}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_stackFromEnd recyclerview:stackFromEnd}</code></td><td></td></tr>
         * </table>
         * @see #RecyclerView_android_clipToPadding android:clipToPadding
         * @see #RecyclerView_android_descendantFocusability android:descendantFocusability
         * @see #RecyclerView_android_orientation android:orientation
         * @see #RecyclerView_fastScrollEnabled recyclerview:fastScrollEnabled
         * @see #RecyclerView_fastScrollHorizontalThumbDrawable recyclerview:fastScrollHorizontalThumbDrawable
         * @see #RecyclerView_fastScrollHorizontalTrackDrawable recyclerview:fastScrollHorizontalTrackDrawable
         * @see #RecyclerView_fastScrollVerticalThumbDrawable recyclerview:fastScrollVerticalThumbDrawable
         * @see #RecyclerView_fastScrollVerticalTrackDrawable recyclerview:fastScrollVerticalTrackDrawable
         * @see #RecyclerView_layoutManager recyclerview:layoutManager
         * @see #RecyclerView_reverseLayout recyclerview:reverseLayout
         * @see #RecyclerView_spanCount recyclerview:spanCount
         * @see #RecyclerView_stackFromEnd recyclerview:stackFromEnd
         */
        public static final int[] RecyclerView = {
                16842948, 16842987, 16842993, 2130903537,
                2130903538, 2130903539, 2130903540,
                2130903541, 2130903693, 2130904021,
                2130904116, 2130904146
        };

        /**
         * Attribute <code>android:clipToPadding</code>
         *
         * @attr name android:clipToPadding
         */
        public static final int RecyclerView_android_clipToPadding = 1;

        /**
         * Attribute <code>android:descendantFocusability</code>
         *
         * @attr name android:descendantFocusability
         */
        public static final int RecyclerView_android_descendantFocusability = 2;

        /**
         * Attribute <code>android:orientation</code>
         *
         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;

        /**
         * Attribute <code>recyclerview:fastScrollEnabled</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollEnabled}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:fastScrollEnabled
         */
        public static final int RecyclerView_fastScrollEnabled = 3;

        /**
         * Attribute <code>recyclerview:fastScrollHorizontalThumbDrawable</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:fastScrollHorizontalThumbDrawable
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        /**
         * Attribute <code>recyclerview:fastScrollHorizontalTrackDrawable</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:fastScrollHorizontalTrackDrawable
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        /**
         * Attribute <code>recyclerview:fastScrollVerticalThumbDrawable</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:fastScrollVerticalThumbDrawable
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        /**
         * Attribute <code>recyclerview:fastScrollVerticalTrackDrawable</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:fastScrollVerticalTrackDrawable
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        /**
         * Attribute <code>recyclerview:layoutManager</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:layoutManager
         */
        public static final int RecyclerView_layoutManager = 8;

        /**
         * Attribute <code>recyclerview:reverseLayout</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:reverseLayout
         */
        public static final int RecyclerView_reverseLayout = 9;

        /**
         * Attribute <code>recyclerview:spanCount</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#spanCount}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:spanCount
         */
        public static final int RecyclerView_spanCount = 10;

        /**
         * Attribute <code>recyclerview:stackFromEnd</code>
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name recyclerview:stackFromEnd
         */
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
