/*
 * A content-only fragment: Fragment's constructor inflates the given layout as its view, with no
 * added logic.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorvimex.xh.R;

/**
 * The 品质 page of the xhcare tab: shows fragment_xh_quality.
 */
public class XhQualityFragment extends Fragment {

    public XhQualityFragment() {
        super(R.layout.fragment_xh_quality);
    }
}
