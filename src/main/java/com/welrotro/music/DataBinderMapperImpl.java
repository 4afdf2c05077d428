/*
 * Resolves a layout id and an inflated root view to the binding class for that layout, and
 * resolves a root tag string back to a layout id. getDataBinder works in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the layout id into a local constant from 1 to 12, then the
 * switch checks that the root's tag equals the expected "layout/<name>_0" string before it builds
 * the binding. getLayoutId uses the reverse table in InnerLayoutIdLookup, and collectDependencies
 * supplies three more mappers from other modules. The lookup table, the switch and the tag table
 * must list the same twelve layouts with the same tag strings.
 */
package com.welrotro.music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_COLLECTACTIVITY = 1;

  private static final int LAYOUT_DIALOGMUSICSHARE = 2;

  private static final int LAYOUT_GUIDEACTIVITY = 3;

  private static final int LAYOUT_GUIDEITEMPICTURE = 4;

  private static final int LAYOUT_LOGINVIEW = 5;

  private static final int LAYOUT_MAINACTIVITY = 6;

  private static final int LAYOUT_MUSICCOLLECTITEM = 7;

  private static final int LAYOUT_MUSICFRAGMENT = 8;

  private static final int LAYOUT_MUSICITEM = 9;

  private static final int LAYOUT_SPLASHACTIVITY = 10;

  private static final int LAYOUT_VIEWPLAY = 11;

  private static final int LAYOUT_ABOUTACTIVITY = 12;

  /**
   * The capacity of 12 matches the twelve layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are layout ids and values are the local constants that getDataBinder switches on. A
    // layout added here also needs a case in the switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.collect_activity, LAYOUT_COLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.dialog_music_share, LAYOUT_DIALOGMUSICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.guide_activity, LAYOUT_GUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.guide_item_picture, LAYOUT_GUIDEITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.login_view, LAYOUT_LOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.music_collect_item, LAYOUT_MUSICCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.music_fragment, LAYOUT_MUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.music_item, LAYOUT_MUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.view_play, LAYOUT_VIEWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrotro.music.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of main_activity maps to 6, so the LAYOUT_MAINACTIVITY case runs and the
    // view's tag must equal "layout/main_activity_0" to produce a MainViewImpl. An id that is not
    // in the table maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root has no tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the received tag. Binding class names don't follow the layout names: splash_activity
      // yields GuideActivityViewImpl, and about_activity yields a class in the binding package
      // rather than databinding.
      switch(localizedLayoutId) {
        case  LAYOUT_COLLECTACTIVITY: {
          if ("layout/collect_activity_0".equals(tag)) {
            return new com.welrotro.music.databinding.CollectViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICSHARE: {
          if ("layout/dialog_music_share_0".equals(tag)) {
            return new com.welrotro.music.databinding.ViewShareMusicDialogViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_share is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEACTIVITY: {
          if ("layout/guide_activity_0".equals(tag)) {
            return new com.welrotro.music.databinding.GuideViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEITEMPICTURE: {
          if ("layout/guide_item_picture_0".equals(tag)) {
            return new com.welrotro.music.databinding.GuideItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEW: {
          if ("layout/login_view_0".equals(tag)) {
            return new com.welrotro.music.databinding.LoginHintViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new com.welrotro.music.databinding.MainViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICCOLLECTITEM: {
          if ("layout/music_collect_item_0".equals(tag)) {
            return new com.welrotro.music.databinding.MusicCollectListItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_collect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICFRAGMENT: {
          if ("layout/music_fragment_0".equals(tag)) {
            return new com.welrotro.music.databinding.HomeMusicFragmentViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICITEM: {
          if ("layout/music_item_0".equals(tag)) {
            return new com.welrotro.music.databinding.HomeMusicListItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new com.welrotro.music.databinding.GuideActivityViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAY: {
          if ("layout/view_play_0".equals(tag)) {
            return new com.welrotro.music.databinding.PlayViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTACTIVITY: {
          if ("layout/about_activity_0".equals(tag)) {
            return new com.welrotro.music.binding.AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for known layouts. After that check every
    // path returns null, so this overload builds no binding; an untagged first view of a known
    // layout throws instead.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_play_0" returns the view_play layout id, while any string outside the
    // twelve keys gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and the capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new top.talrator.ibase.DataBinderMapperImpl());
    result.add(new top.talrator.ijkplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the map is held in a nested class, Java initializes it only when getLayoutId first
   * touches sKeys, not when the outer class loads. Its keys must match the tag strings compared in
   * getDataBinder exactly, including the _0 suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/collect_activity_0", com.welrotro.music.R.layout.collect_activity);
      sKeys.put("layout/dialog_music_share_0", com.welrotro.music.R.layout.dialog_music_share);
      sKeys.put("layout/guide_activity_0", com.welrotro.music.R.layout.guide_activity);
      sKeys.put("layout/guide_item_picture_0", com.welrotro.music.R.layout.guide_item_picture);
      sKeys.put("layout/login_view_0", com.welrotro.music.R.layout.login_view);
      sKeys.put("layout/main_activity_0", com.welrotro.music.R.layout.main_activity);
      sKeys.put("layout/music_collect_item_0", com.welrotro.music.R.layout.music_collect_item);
      sKeys.put("layout/music_fragment_0", com.welrotro.music.R.layout.music_fragment);
      sKeys.put("layout/music_item_0", com.welrotro.music.R.layout.music_item);
      sKeys.put("layout/splash_activity_0", com.welrotro.music.R.layout.splash_activity);
      sKeys.put("layout/view_play_0", com.welrotro.music.R.layout.view_play);
      sKeys.put("layout/about_activity_0", com.welrotro.music.R.layout.about_activity);
    }
  }
}
