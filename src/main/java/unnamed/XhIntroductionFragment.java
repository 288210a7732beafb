/*
 * A content-only fragment: the layout id given to Fragment's constructor is inflated as its view,
 * and there is no other logic.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorvimex.xh.R;

/**
 * The 简介 page of the xhcare tab: shows fragment_xh_introduction.
 */
public class XhIntroductionFragment extends Fragment {

    public XhIntroductionFragment() {
        super(R.layout.fragment_xh_introduction);
    }
}
