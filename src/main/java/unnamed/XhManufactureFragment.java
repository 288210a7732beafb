/*
 * A content-only fragment: Fragment's constructor inflates the given layout as its view, and there
 * is no other logic.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorvimex.xh.R;

/**
 * The 智造 page of the xhcare tab: shows fragment_xh_manufacture.
 */
public class XhManufactureFragment extends Fragment {

    public XhManufactureFragment() {
        super(R.layout.fragment_xh_manufacture);
    }
}
