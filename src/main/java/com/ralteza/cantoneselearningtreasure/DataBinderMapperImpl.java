/*
 * Maps this app's 43 layout resources and view tags to typed binding objects, and maps binding
 * variable ids to their names. A resource id from R.layout is first turned into a dense local
 * number from 1 to 43. The single-view getDataBinder switches on that number, checks that the root
 * view's tag equals the expected "layout/<name>_0" string, and builds the matching binding class.
 * getLayoutId runs the other way through InnerLayoutIdLookup, turning such a tag back into a
 * resource id, while convertBrIdToString reads names from InnerBrLookup. Every table is static and
 * filled once by a static initializer; within this class the tables are only read after that.
 */
package com.ralteza.cantoneselearningtreasure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralteza.cantoneselearningtreasure.databinding.ActivityMainBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.DialogRewardBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.DialogVipBackBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddBookPageBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddHandAccoutBookBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddTextBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBackdropListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBrushListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBrushManageBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentCoverListBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentCoverManageBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentDetailBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentGuideInBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentHandAccoutBookDescBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentHomeBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentLgPlayerBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentListDiaryBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentLookPhotoBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentMineBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPasterListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticList2BindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticListBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentSelectHandAccountBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.FragmentVipBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemBackdropListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemFontColorBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemFontGridviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemFontSizeBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemGoodBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemHandAccountBookBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemHandAccountBookDescBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemHomeBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemHomeTopBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemMarketBackdropBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPageBrushBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPasterBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPasterDescListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPasterTypeListviewBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPhoneticBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemPhoneticTwoBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemRingtoneBindingImpl;
import com.ralteza.cantoneselearningtreasure.databinding.ItemSelectHandAccountBookBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below is final, so subclasses cannot change how lookups work. Keeping this mapper
 * correct means keeping four places in step: the constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch
 * cases and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 43 with no gaps, in alphabetical order of layout name. Zero is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as "not one of ours". A new layout therefore needs a fresh positive number and entries in the
   * table, the switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGREWARD = 2;

  private static final int LAYOUT_DIALOGVIPBACK = 3;

  private static final int LAYOUT_FRAGMENTADDBOOKPAGE = 4;

  private static final int LAYOUT_FRAGMENTADDHANDACCOUTBOOK = 5;

  private static final int LAYOUT_FRAGMENTADDTEXT = 6;

  private static final int LAYOUT_FRAGMENTBACKDROPLISTVIEW = 7;

  private static final int LAYOUT_FRAGMENTBRUSHLISTVIEW = 8;

  private static final int LAYOUT_FRAGMENTBRUSHMANAGE = 9;

  private static final int LAYOUT_FRAGMENTCOVERLIST = 10;

  private static final int LAYOUT_FRAGMENTCOVERMANAGE = 11;

  private static final int LAYOUT_FRAGMENTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTGUIDEIN = 13;

  private static final int LAYOUT_FRAGMENTHANDACCOUTBOOKDESC = 14;

  /**
   * Used in the worked examples below: R.layout.fragment_home maps to 15, and case 15 expects the
   * tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLGPLAYER = 16;

  private static final int LAYOUT_FRAGMENTLISTDIARY = 17;

  private static final int LAYOUT_FRAGMENTLOOKPHOTO = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTPASTERLISTVIEW = 20;

  private static final int LAYOUT_FRAGMENTPHONETIC = 21;

  private static final int LAYOUT_FRAGMENTPHONETICLIST = 22;

  /**
   * The number is distinct from LAYOUT_FRAGMENTPHONETICLIST (22) even though the layout names
   * share a prefix. Alphabetical order puts the name without the trailing 2 first.
   */
  private static final int LAYOUT_FRAGMENTPHONETICLIST2 = 23;

  private static final int LAYOUT_FRAGMENTSELECTHANDACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_ITEMBACKDROPLISTVIEW = 26;

  private static final int LAYOUT_ITEMFONTCOLOR = 27;

  private static final int LAYOUT_ITEMFONTGRIDVIEW = 28;

  private static final int LAYOUT_ITEMFONTSIZE = 29;

  private static final int LAYOUT_ITEMGOOD = 30;

  private static final int LAYOUT_ITEMHANDACCOUNTBOOK = 31;

  private static final int LAYOUT_ITEMHANDACCOUNTBOOKDESC = 32;

  private static final int LAYOUT_ITEMHOME = 33;

  private static final int LAYOUT_ITEMHOMETOP = 34;

  private static final int LAYOUT_ITEMMARKETBACKDROP = 35;

  private static final int LAYOUT_ITEMPAGEBRUSH = 36;

  private static final int LAYOUT_ITEMPASTER = 37;

  private static final int LAYOUT_ITEMPASTERDESCLISTVIEW = 38;

  private static final int LAYOUT_ITEMPASTERTYPELISTVIEW = 39;

  private static final int LAYOUT_ITEMPHONETIC = 40;

  private static final int LAYOUT_ITEMPHONETICTWO = 41;

  private static final int LAYOUT_ITEMRINGTONE = 42;

  /**
   * This is the highest local number, 43, which equals the number of layouts and the capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_ITEMSELECTHANDACCOUNTBOOK = 43;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity 43 equals
   * the number of puts in the static block below. The field is public and mutable, but this class
   * only calls get on it, in both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with one local number. SparseIntArray keeps its keys
    // sorted and uses binary search, so the order of these puts has no effect on lookup results. A
    // duplicate key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_book_page, LAYOUT_FRAGMENTADDBOOKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_hand_accout_book, LAYOUT_FRAGMENTADDHANDACCOUTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_text, LAYOUT_FRAGMENTADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_backdrop_listview, LAYOUT_FRAGMENTBACKDROPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_brush_listview, LAYOUT_FRAGMENTBRUSHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_brush_manage, LAYOUT_FRAGMENTBRUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_cover_list, LAYOUT_FRAGMENTCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_cover_manage, LAYOUT_FRAGMENTCOVERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_guide_in, LAYOUT_FRAGMENTGUIDEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_hand_accout_book_desc, LAYOUT_FRAGMENTHANDACCOUTBOOKDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_lg_player, LAYOUT_FRAGMENTLGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_list_diary, LAYOUT_FRAGMENTLISTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_look_photo, LAYOUT_FRAGMENTLOOKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // Example of the pairing: the resource R.layout.fragment_paster_listview is stored under key
    // R.layout.fragment_paster_listview with value 20, so a later get on that id returns 20 and
    // selects case 20 in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_paster_listview, LAYOUT_FRAGMENTPASTERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic, LAYOUT_FRAGMENTPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic_list, LAYOUT_FRAGMENTPHONETICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic_list2, LAYOUT_FRAGMENTPHONETICLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_select_hand_account, LAYOUT_FRAGMENTSELECTHANDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_backdrop_listview, LAYOUT_ITEMBACKDROPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_font_color, LAYOUT_ITEMFONTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_font_gridview, LAYOUT_ITEMFONTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_font_size, LAYOUT_ITEMFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_hand_account_book, LAYOUT_ITEMHANDACCOUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_hand_account_book_desc, LAYOUT_ITEMHANDACCOUNTBOOKDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_market_backdrop, LAYOUT_ITEMMARKETBACKDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_page_brush, LAYOUT_ITEMPAGEBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_paster, LAYOUT_ITEMPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_paster_desc_listview, LAYOUT_ITEMPASTERDESCLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_paster_type_listview, LAYOUT_ITEMPASTERTYPELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_phonetic, LAYOUT_ITEMPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_phonetic_two, LAYOUT_ITEMPHONETICTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralteza.cantoneselearningtreasure.R.layout.item_select_hand_account_book, LAYOUT_ITEMSELECTHANDACCOUNTBOOK);
  }

  /**
   * Builds the binding for one inflated root view. Example: for R.layout.fragment_home the lookup
   * gives 15, the view's tag must be "layout/fragment_home_0", and a new FragmentHomeBindingImpl
   * is returned for the given component and view. A layout id missing from the table returns null
   * without reading the view. A known id with a null or non-matching tag throws instead of
   * returning.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Since every stored value is between 1
    // and 43, the test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A null tag fails
      // with RuntimeException before any case runs, so the message is the same whichever layout
      // was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 43 has a case, and each case either returns a binding or
      // throws. Control therefore reaches the final return only when the layout id was not in the
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is on the left of equals, so a tag of any type is compared without a cast.
          // A non-String tag, such as an Integer, fails the test and falls through to the throw
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation. This makes a mismatch, such as a view inflated from a different layout,
          // visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBOOKPAGE: {
          if ("layout/fragment_add_book_page_0".equals(tag)) {
            return new FragmentAddBookPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_book_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDHANDACCOUTBOOK: {
          if ("layout/fragment_add_hand_accout_book_0".equals(tag)) {
            return new FragmentAddHandAccoutBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_hand_accout_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEXT: {
          if ("layout/fragment_add_text_0".equals(tag)) {
            return new FragmentAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKDROPLISTVIEW: {
          if ("layout/fragment_backdrop_listview_0".equals(tag)) {
            return new FragmentBackdropListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backdrop_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRUSHLISTVIEW: {
          if ("layout/fragment_brush_listview_0".equals(tag)) {
            return new FragmentBrushListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brush_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRUSHMANAGE: {
          if ("layout/fragment_brush_manage_0".equals(tag)) {
            return new FragmentBrushManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brush_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERLIST: {
          if ("layout/fragment_cover_list_0".equals(tag)) {
            return new FragmentCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERMANAGE: {
          if ("layout/fragment_cover_manage_0".equals(tag)) {
            return new FragmentCoverManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEIN: {
          if ("layout/fragment_guide_in_0".equals(tag)) {
            return new FragmentGuideInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDACCOUTBOOKDESC: {
          if ("layout/fragment_hand_accout_book_desc_0".equals(tag)) {
            return new FragmentHandAccoutBookDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_accout_book_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Reached when R.layout.fragment_home was passed in, because the table maps it to 15.
          // The "_0" suffix must match the literal exactly, so a tag with a different suffix would
          // throw.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLGPLAYER: {
          if ("layout/fragment_lg_player_0".equals(tag)) {
            return new FragmentLgPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lg_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDIARY: {
          if ("layout/fragment_list_diary_0".equals(tag)) {
            return new FragmentListDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKPHOTO: {
          if ("layout/fragment_look_photo_0".equals(tag)) {
            return new FragmentLookPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERLISTVIEW: {
          if ("layout/fragment_paster_listview_0".equals(tag)) {
            return new FragmentPasterListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETIC: {
          if ("layout/fragment_phonetic_0".equals(tag)) {
            return new FragmentPhoneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phonetic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONETICLIST: {
          if ("layout/fragment_phonetic_list_0".equals(tag)) {
            return new FragmentPhoneticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phonetic_list is invalid. Received: " + tag);
        }
        // The tag differs from the one in case 22 only by the "2" before "_0". Each case must keep
        // its own exact literal, or the two phonetic list layouts would construct each other's
        // bindings.
        case  LAYOUT_FRAGMENTPHONETICLIST2: {
          if ("layout/fragment_phonetic_list2_0".equals(tag)) {
            return new FragmentPhoneticList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phonetic_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTHANDACCOUNT: {
          if ("layout/fragment_select_hand_account_0".equals(tag)) {
            return new FragmentSelectHandAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_hand_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKDROPLISTVIEW: {
          if ("layout/item_backdrop_listview_0".equals(tag)) {
            return new ItemBackdropListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backdrop_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTCOLOR: {
          if ("layout/item_font_color_0".equals(tag)) {
            return new ItemFontColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTGRIDVIEW: {
          if ("layout/item_font_gridview_0".equals(tag)) {
            return new ItemFontGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTSIZE: {
          if ("layout/item_font_size_0".equals(tag)) {
            return new ItemFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANDACCOUNTBOOK: {
          if ("layout/item_hand_account_book_0".equals(tag)) {
            return new ItemHandAccountBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_account_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANDACCOUNTBOOKDESC: {
          if ("layout/item_hand_account_book_desc_0".equals(tag)) {
            return new ItemHandAccountBookDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_account_book_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETBACKDROP: {
          if ("layout/item_market_backdrop_0".equals(tag)) {
            return new ItemMarketBackdropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_backdrop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEBRUSH: {
          if ("layout/item_page_brush_0".equals(tag)) {
            return new ItemPageBrushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTER: {
          if ("layout/item_paster_0".equals(tag)) {
            return new ItemPasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTERDESCLISTVIEW: {
          if ("layout/item_paster_desc_listview_0".equals(tag)) {
            return new ItemPasterDescListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paster_desc_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTERTYPELISTVIEW: {
          if ("layout/item_paster_type_listview_0".equals(tag)) {
            return new ItemPasterTypeListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paster_type_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETIC: {
          if ("layout/item_phonetic_0".equals(tag)) {
            return new ItemPhoneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phonetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONETICTWO: {
          if ("layout/item_phonetic_two_0".equals(tag)) {
            return new ItemPhoneticTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phonetic_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONE: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        // This is the last case, local number 43. No default branch exists, because the table
        // holds no value outside 1 to 43.
        case  LAYOUT_ITEMSELECTHANDACCOUNTBOOK: {
          if ("layout/item_select_hand_account_book_0".equals(tag)) {
            return new ItemSelectHandAccountBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_hand_account_book is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this mapper's 43. Callers can then look for the
    // layout elsewhere, for example among the mappers from collectDependencies.
    return null;
  }

  /**
   * Covers layouts whose content is held in several root views. A null or empty array returns
   * null. For a known layout, only the first view's tag is checked, with a RuntimeException if it
   * is null. Every path then ends in a null return, so no layout in this mapper gets a binding
   * through this overload. An unknown layout returns null without reading any view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test must come before views[0] is read below. Without it, an empty array would
    // raise ArrayIndexOutOfBoundsException and a null array would raise NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings used in the switch, turning a tag into an R.layout id. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home. A null tag, or any string not stored in
   * InnerLayoutIdLookup such as "layout/fragment_home_1", gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once without consulting the map, matching the miss value used below.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The 43-entry map is built only when a tag lookup is first needed, not when this outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. A miss therefore yields 0 instead of a
    // NullPointerException, the same miss value SparseIntArray uses for INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id. For example, 25 gives "position", 29 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 29 gives null, because SparseArray.get
   * returns null for an absent key. This differs from getLayoutId, which turns misses into 0.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // As with getLayoutId, the first access here loads InnerBrLookup and runs its static block,
    // which fills the 30 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList of new mapper instances on each call, so a caller that changes the
   * returned list affects no later call. The capacity 11 equals the number of adds. The order of
   * the adds is the order the mappers appear in the list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first dependency is the androidx data binding base adapters mapper. The other ten are
    // mappers from other packages, each added as a fresh instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by local id: "_all" at 0, then 29 names in alphabetical
   * order from 1 to 29. convertBrIdToString reads these keys. The class is public and static, so
   * its table can be read without an instance of the outer mapper.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity 30 equals the number of puts below. Keys are the contiguous range 0 to 29, so
     * any id from 0 to 29 returns a name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 holds "_all", the name returned for id 0. Every other name follows in sorted order:
      // for example, "checked" is 1 and "countDown" is 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "countDown");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "inPlaying");
      sKeys.put(10, "isEdit");
      sKeys.put(11, "isGone");
      sKeys.put(12, "lineColor");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "mGoodInfo");
      // Names are case-sensitive and sorted by character, so "mGoodInfo" at 14 comes after
      // "loadMoreState" at 13 and before the onClick names starting at 15.
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickCancel");
      sKeys.put(17, "onClickClose");
      sKeys.put(18, "onClickConfirm");
      sKeys.put(19, "onClickJump");
      sKeys.put(20, "onClickPay");
      sKeys.put(21, "onClickQq");
      sKeys.put(22, "onClickWechat");
      sKeys.put(23, "onItemClickListener");
      sKeys.put(24, "page");
      sKeys.put(25, "position");
      sKeys.put(26, "title");
      sKeys.put(27, "titleColor");
      sKeys.put(28, "url");
      // The highest id, 29, is "viewModel". A new variable name would shift the numbers of any
      // names sorting after it, so ids are not stable across changes to this list.
      sKeys.put(29, "viewModel");
    }
  }

  /**
   * Inverse of the tag literals in the switch: each of the 43 tags maps to its R.layout id. Each
   * key must be exactly the string the matching switch case compares against. Otherwise
   * getLayoutId would return an id whose binding the single-view getDataBinder rejects, or would
   * miss a valid tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by tag string, with an initial capacity of 43 given as a sizing hint. The
     * map holds one entry per layout, and within this class it is only read.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Entries follow the same alphabetical order as the local numbers, so the first entry here
      // belongs to local number 1 and case 1 in the switch. A duplicate key would silently replace
      // the earlier entry.
      sKeys.put("layout/activity_main_0", com.ralteza.cantoneselearningtreasure.R.layout.activity_main);
      sKeys.put("layout/dialog_reward_0", com.ralteza.cantoneselearningtreasure.R.layout.dialog_reward);
      sKeys.put("layout/dialog_vip_back_0", com.ralteza.cantoneselearningtreasure.R.layout.dialog_vip_back);
      sKeys.put("layout/fragment_add_book_page_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_book_page);
      sKeys.put("layout/fragment_add_hand_accout_book_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_hand_accout_book);
      sKeys.put("layout/fragment_add_text_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_add_text);
      sKeys.put("layout/fragment_backdrop_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_backdrop_listview);
      sKeys.put("layout/fragment_brush_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_brush_listview);
      sKeys.put("layout/fragment_brush_manage_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_brush_manage);
      sKeys.put("layout/fragment_cover_list_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_cover_list);
      sKeys.put("layout/fragment_cover_manage_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_cover_manage);
      sKeys.put("layout/fragment_detail_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_detail);
      sKeys.put("layout/fragment_guide_in_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_guide_in);
      sKeys.put("layout/fragment_hand_accout_book_desc_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_hand_accout_book_desc);
      sKeys.put("layout/fragment_home_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_home);
      sKeys.put("layout/fragment_lg_player_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_lg_player);
      sKeys.put("layout/fragment_list_diary_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_list_diary);
      sKeys.put("layout/fragment_look_photo_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_look_photo);
      sKeys.put("layout/fragment_mine_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_mine);
      sKeys.put("layout/fragment_paster_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_paster_listview);
      sKeys.put("layout/fragment_phonetic_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic);
      sKeys.put("layout/fragment_phonetic_list_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic_list);
      // This key and the "layout/fragment_phonetic_list_0" key above are distinct strings, so the
      // two phonetic list layouts each keep their own resource id.
      sKeys.put("layout/fragment_phonetic_list2_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_phonetic_list2);
      sKeys.put("layout/fragment_select_hand_account_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_select_hand_account);
      sKeys.put("layout/fragment_vip_0", com.ralteza.cantoneselearningtreasure.R.layout.fragment_vip);
      sKeys.put("layout/item_backdrop_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.item_backdrop_listview);
      sKeys.put("layout/item_font_color_0", com.ralteza.cantoneselearningtreasure.R.layout.item_font_color);
      sKeys.put("layout/item_font_gridview_0", com.ralteza.cantoneselearningtreasure.R.layout.item_font_gridview);
      sKeys.put("layout/item_font_size_0", com.ralteza.cantoneselearningtreasure.R.layout.item_font_size);
      sKeys.put("layout/item_good_0", com.ralteza.cantoneselearningtreasure.R.layout.item_good);
      sKeys.put("layout/item_hand_account_book_0", com.ralteza.cantoneselearningtreasure.R.layout.item_hand_account_book);
      sKeys.put("layout/item_hand_account_book_desc_0", com.ralteza.cantoneselearningtreasure.R.layout.item_hand_account_book_desc);
      sKeys.put("layout/item_home_0", com.ralteza.cantoneselearningtreasure.R.layout.item_home);
      sKeys.put("layout/item_home_top_0", com.ralteza.cantoneselearningtreasure.R.layout.item_home_top);
      sKeys.put("layout/item_market_backdrop_0", com.ralteza.cantoneselearningtreasure.R.layout.item_market_backdrop);
      sKeys.put("layout/item_page_brush_0", com.ralteza.cantoneselearningtreasure.R.layout.item_page_brush);
      sKeys.put("layout/item_paster_0", com.ralteza.cantoneselearningtreasure.R.layout.item_paster);
      sKeys.put("layout/item_paster_desc_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.item_paster_desc_listview);
      sKeys.put("layout/item_paster_type_listview_0", com.ralteza.cantoneselearningtreasure.R.layout.item_paster_type_listview);
      sKeys.put("layout/item_phonetic_0", com.ralteza.cantoneselearningtreasure.R.layout.item_phonetic);
      sKeys.put("layout/item_phonetic_two_0", com.ralteza.cantoneselearningtreasure.R.layout.item_phonetic_two);
      sKeys.put("layout/item_ringtone_0", com.ralteza.cantoneselearningtreasure.R.layout.item_ringtone);
      // The last entry, for local number 43, closes the set of 43 tags. It matches the highest
      // constant and the last switch case.
      sKeys.put("layout/item_select_hand_account_book_0", com.ralteza.cantoneselearningtreasure.R.layout.item_select_hand_account_book);
    }
  }
}
