/*
 * Binds views for twenty app layouts and converts between layout ids, root-view tag strings and
 * small binding ids. For a view, getDataBinder turns the resource id into a local constant from 1
 * to 20 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against that layout's
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps ids 0 to 5
 * to names through InnerBrLookup. All three tables are filled once in static initializers and are
 * only read after that, while collectDependencies returns three further mappers from other
 * packages.
 */
package com.cyremex.parent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.databinding.ActivityChildManageBindingImpl;
import com.cyremex.parent.databinding.ActivityCommunicateDetialBindingImpl;
import com.cyremex.parent.databinding.ActivityFamilyformationBindingImpl;
import com.cyremex.parent.databinding.ActivityFamilylistBindingImpl;
import com.cyremex.parent.databinding.ActivityH5cameraBindingImpl;
import com.cyremex.parent.databinding.ActivityLinkmainInformationBindingImpl;
import com.cyremex.parent.databinding.ActivityLinkmanBindingImpl;
import com.cyremex.parent.databinding.ActivityLoginmobileBindingImpl;
import com.cyremex.parent.databinding.ActivityMainBindingImpl;
import com.cyremex.parent.databinding.ActivityMeEditBindingImpl;
import com.cyremex.parent.databinding.ActivityPaymentBindingImpl;
import com.cyremex.parent.databinding.ActivitySplashBindingImpl;
import com.cyremex.parent.databinding.ActivityTestBindingImpl;
import com.cyremex.parent.databinding.ActivityTestPageManageBindingImpl;
import com.cyremex.parent.databinding.ActivityTextPayListBindingImpl;
import com.cyremex.parent.databinding.ActivityWebviewProtocolBindingImpl;
import com.cyremex.parent.databinding.CallActivityWaitConnectingBindingImpl;
import com.cyremex.parent.databinding.FragmentNav1CommunicateBindingImpl;
import com.cyremex.parent.databinding.FragmentNav2ChildManageBindingImpl;
import com.cyremex.parent.databinding.FragmentNav3UserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "layout not known here" and the "> 0" tests in both getDataBinder overloads depend on no
   * constant being 0.
   */
  private static final int LAYOUT_ACTIVITYCHILDMANAGE = 1;

  private static final int LAYOUT_ACTIVITYCOMMUNICATEDETIAL = 2;

  private static final int LAYOUT_ACTIVITYFAMILYFORMATION = 3;

  private static final int LAYOUT_ACTIVITYFAMILYLIST = 4;

  private static final int LAYOUT_ACTIVITYH5CAMERA = 5;

  private static final int LAYOUT_ACTIVITYLINKMAININFORMATION = 6;

  private static final int LAYOUT_ACTIVITYLINKMAN = 7;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMEEDIT = 10;

  private static final int LAYOUT_ACTIVITYPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTEST = 13;

  private static final int LAYOUT_ACTIVITYTESTPAGEMANAGE = 14;

  private static final int LAYOUT_ACTIVITYTEXTPAYLIST = 15;

  private static final int LAYOUT_ACTIVITYWEBVIEWPROTOCOL = 16;

  private static final int LAYOUT_CALLACTIVITYWAITCONNECTING = 17;

  private static final int LAYOUT_FRAGMENTNAV1COMMUNICATE = 18;

  private static final int LAYOUT_FRAGMENTNAV2CHILDMANAGE = 19;

  private static final int LAYOUT_FRAGMENTNAV3USER = 20;

  /**
   * Keyed by R.layout resource id and valued by the constants above; the capacity of 20 matches
   * the twenty puts below, and every constant must appear exactly once or its switch case can
   * never be reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_manage, LAYOUT_ACTIVITYCHILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communicate_detial, LAYOUT_ACTIVITYCOMMUNICATEDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_familyformation, LAYOUT_ACTIVITYFAMILYFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_familylist, LAYOUT_ACTIVITYFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5camera, LAYOUT_ACTIVITYH5CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkmain_information, LAYOUT_ACTIVITYLINKMAININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkman, LAYOUT_ACTIVITYLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginmobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_edit, LAYOUT_ACTIVITYMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_page_manage, LAYOUT_ACTIVITYTESTPAGEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_pay_list, LAYOUT_ACTIVITYTEXTPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_protocol, LAYOUT_ACTIVITYWEBVIEWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity_wait_connecting, LAYOUT_CALLACTIVITYWAITCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav1_communicate, LAYOUT_FRAGMENTNAV1COMMUNICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav2_child_manage, LAYOUT_FRAGMENTNAV2CHILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav3_user, LAYOUT_FRAGMENTNAV3USER);
  }

  /**
   * Returns null when layoutId is not in the lookup, throws RuntimeException when the view has no
   * tag, and throws IllegalArgumentException when the tag names a different variant; for example
   * R.layout.activity_main maps to 9, whose case accepts only "layout/activity_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips the tag check entirely, so an untagged
    // view with an unknown layout returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, because the tag string is the only check that
      // the view really came from the expected layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the literal, so a non-String tag such as an
      // Integer never matches and falls into that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHILDMANAGE: {
          // Only the "_0" suffix is accepted, the same string that InnerLayoutIdLookup uses as its
          // key for this layout.
          if("layout/activity_child_manage_0".equals(tag)) {
            return new ActivityChildManageBindingImpl(component, view);
          }
          // Failing here rather than returning null stops a binding from being built over a view
          // whose tag names another variant.
          throw new IllegalArgumentException("The tag for activity_child_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNICATEDETIAL: {
          if("layout/activity_communicate_detial_0".equals(tag)) {
            return new ActivityCommunicateDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communicate_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYFORMATION: {
          if("layout/activity_familyformation_0".equals(tag)) {
            return new ActivityFamilyformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_familyformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLIST: {
          if("layout/activity_familylist_0".equals(tag)) {
            return new ActivityFamilylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_familylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5CAMERA: {
          if("layout/activity_h5camera_0".equals(tag)) {
            return new ActivityH5cameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKMAININFORMATION: {
          if("layout/activity_linkmain_information_0".equals(tag)) {
            return new ActivityLinkmainInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linkmain_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKMAN: {
          if("layout/activity_linkman_0".equals(tag)) {
            return new ActivityLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linkman is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILE: {
          if("layout/activity_loginmobile_0".equals(tag)) {
            return new ActivityLoginmobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginmobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEEDIT: {
          if("layout/activity_me_edit_0".equals(tag)) {
            return new ActivityMeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTPAGEMANAGE: {
          if("layout/activity_test_page_manage_0".equals(tag)) {
            return new ActivityTestPageManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_page_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTPAYLIST: {
          if("layout/activity_text_pay_list_0".equals(tag)) {
            return new ActivityTextPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWPROTOCOL: {
          if("layout/activity_webview_protocol_0".equals(tag)) {
            return new ActivityWebviewProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIVITYWAITCONNECTING: {
          if("layout/call_activity_wait_connecting_0".equals(tag)) {
            return new CallActivityWaitConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_activity_wait_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV1COMMUNICATE: {
          if("layout/fragment_nav1_communicate_0".equals(tag)) {
            return new FragmentNav1CommunicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav1_communicate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV2CHILDMANAGE: {
          if("layout/fragment_nav2_child_manage_0".equals(tag)) {
            return new FragmentNav2ChildManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav2_child_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV3USER: {
          if("layout/fragment_nav3_user_0".equals(tag)) {
            return new FragmentNav3UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav3_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the twenty entries, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Gives null for a null or empty array, and the tag is read from the first view only; because
   * the switch below has no cases, a known id with a tagged first view still ends in null, and a
   * known id with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for any tag not among the twenty keys; for example
   * "layout/activity_splash_0" gives R.layout.activity_splash, while "layout/activity_splash_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for keys it lacks, so 4 gives "viewModel", 5 gives "viewmodel"
   * and 6 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call; the initial capacity of 3
   * matches the three adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyremex.library.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs only when sKeys is first touched, which happens on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 are dense and fit the initial capacity of 6 exactly; "viewModel" and "viewmodel"
     * are separate entries because lookups compare case-sensitively.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder; each key string must equal the literal in the
   * matching switch case, or getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 20 rounds up to a table of 32
     * with a resize threshold of 24, so the twenty puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_child_manage_0", R.layout.activity_child_manage);
      sKeys.put("layout/activity_communicate_detial_0", R.layout.activity_communicate_detial);
      sKeys.put("layout/activity_familyformation_0", R.layout.activity_familyformation);
      sKeys.put("layout/activity_familylist_0", R.layout.activity_familylist);
      sKeys.put("layout/activity_h5camera_0", R.layout.activity_h5camera);
      sKeys.put("layout/activity_linkmain_information_0", R.layout.activity_linkmain_information);
      sKeys.put("layout/activity_linkman_0", R.layout.activity_linkman);
      sKeys.put("layout/activity_loginmobile_0", R.layout.activity_loginmobile);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_me_edit_0", R.layout.activity_me_edit);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_page_manage_0", R.layout.activity_test_page_manage);
      sKeys.put("layout/activity_text_pay_list_0", R.layout.activity_text_pay_list);
      sKeys.put("layout/activity_webview_protocol_0", R.layout.activity_webview_protocol);
      sKeys.put("layout/call_activity_wait_connecting_0", R.layout.call_activity_wait_connecting);
      sKeys.put("layout/fragment_nav1_communicate_0", R.layout.fragment_nav1_communicate);
      sKeys.put("layout/fragment_nav2_child_manage_0", R.layout.fragment_nav2_child_manage);
      sKeys.put("layout/fragment_nav3_user_0", R.layout.fragment_nav3_user);
    }
  }
}
