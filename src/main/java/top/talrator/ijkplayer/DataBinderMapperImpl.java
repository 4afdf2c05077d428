/*
 * Turns this module's two binding layouts into binding objects and back. getDataBinder looks a
 * layout resource id up in a SparseIntArray to get a small internal id, checks the root view's tag
 * and builds FullScreenVideoViewImpl or VideoPlayerViewImpl. getLayoutId maps a tag string back to
 * the layout resource id through a lazily loaded HashMap. An id or tag that is not in the tables
 * yields null or 0.
 */
package top.talrator.ijkplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Maps the ijkplayer module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 1;

  private static final int LAYOUT_VIEWVIDEOPLAYER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.talrator.ijkplayer.R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.talrator.ijkplayer.R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry its tag on the root: a missing tag throws instead of returning
      // null, and the tag of another layout throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          if ("layout/activity_full_screen_video_0".equals(tag)) {
            return new top.talrator.ijkplayer.databinding.FullScreenVideoViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPLAYER: {
          if ("layout/view_video_player_0".equals(tag)) {
            return new top.talrator.ijkplayer.databinding.VideoPlayerViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several roots, so for a known layout this only requires a
    // tag on the first view and then still returns null.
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
    if (tag == null) {
      return 0;
    }
    // For example "layout/view_video_player_0" gives R.layout.view_video_player, and an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Held in a nested class, so the map is loaded only when getLayoutId first reads it. The keys
   * must match the tag strings tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_full_screen_video_0", top.talrator.ijkplayer.R.layout.activity_full_screen_video);
      sKeys.put("layout/view_video_player_0", top.talrator.ijkplayer.R.layout.view_video_player);
    }
  }
}
