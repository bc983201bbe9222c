/*
 * Maps layout resource ids and view tags to binding classes for nineteen layouts. A layout id is
 * first turned into a small case number through a local table. The root view's tag is then checked
 * against one expected string before the matching binding class is built from the view. A reverse
 * table turns those tag strings back into layout ids, and another turns property ids into the
 * names defined in BR. Two further mappers are returned as dependencies.
 */
package renrora.co.il;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import renrora.co.il.databinding.ActivityMainBindingImpl;
import renrora.co.il.databinding.ActivityPlaylistBindingImpl;
import renrora.co.il.databinding.ActivitySplashBindingImpl;
import renrora.co.il.databinding.ActivityVideoFullScreenBindingImpl;
import renrora.co.il.databinding.DialogLoginRegisterBindingImpl;
import renrora.co.il.databinding.DialogWarningBindingImpl;
import renrora.co.il.databinding.FragmentListOfPlaylistBindingImpl;
import renrora.co.il.databinding.FragmentListOfProgramBindingImpl;
import renrora.co.il.databinding.FragmentListOfSongBindingImpl;
import renrora.co.il.databinding.FragmentLiveBindingImpl;
import renrora.co.il.databinding.FragmentMagazineBindingImpl;
import renrora.co.il.databinding.FragmentMiniPlayerBindingImpl;
import renrora.co.il.databinding.ItemBroadcastSchedulerBindingImpl;
import renrora.co.il.databinding.ItemListOfPlaylistBindingImpl;
import renrora.co.il.databinding.ItemListOfProgramBindingImpl;
import renrora.co.il.databinding.ItemListOfSongBindingImpl;
import renrora.co.il.databinding.ItemPlaylistSongBindingImpl;
import renrora.co.il.databinding.LayoutLoginBindingImpl;
import renrora.co.il.databinding.LayoutRegisterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYVIDEOFULLSCREEN = 4;

  private static final int LAYOUT_DIALOGLOGINREGISTER = 5;

  private static final int LAYOUT_DIALOGWARNING = 6;

  private static final int LAYOUT_FRAGMENTLISTOFPLAYLIST = 7;

  private static final int LAYOUT_FRAGMENTLISTOFPROGRAM = 8;

  private static final int LAYOUT_FRAGMENTLISTOFSONG = 9;

  private static final int LAYOUT_FRAGMENTLIVE = 10;

  private static final int LAYOUT_FRAGMENTMAGAZINE = 11;

  private static final int LAYOUT_FRAGMENTMINIPLAYER = 12;

  private static final int LAYOUT_ITEMBROADCASTSCHEDULER = 13;

  private static final int LAYOUT_ITEMLISTOFPLAYLIST = 14;

  private static final int LAYOUT_ITEMLISTOFPROGRAM = 15;

  private static final int LAYOUT_ITEMLISTOFSONG = 16;

  private static final int LAYOUT_ITEMPLAYLISTSONG = 17;

  private static final int LAYOUT_LAYOUTLOGIN = 18;

  private static final int LAYOUT_LAYOUTREGISTER = 19;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above; the initial capacity of 19
   * matches the nineteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class is initialized, so every entry is present before the first call
    // to getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.activity_video_full_screen, LAYOUT_ACTIVITYVIDEOFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.dialog_login_register, LAYOUT_DIALOGLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_list_of_playlist, LAYOUT_FRAGMENTLISTOFPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_list_of_program, LAYOUT_FRAGMENTLISTOFPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_list_of_song, LAYOUT_FRAGMENTLISTOFSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_magazine, LAYOUT_FRAGMENTMAGAZINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.fragment_mini_player, LAYOUT_FRAGMENTMINIPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.item_broadcast_scheduler, LAYOUT_ITEMBROADCASTSCHEDULER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.item_list_of_playlist, LAYOUT_ITEMLISTOFPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.item_list_of_program, LAYOUT_ITEMLISTOFPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.item_list_of_song, LAYOUT_ITEMLISTOFSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.item_playlist_song, LAYOUT_ITEMPLAYLISTSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(renrora.co.il.R.layout.layout_register, LAYOUT_LAYOUTREGISTER);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the lookup,
   * but for a known layout it throws rather than returning null when the tag is missing or
   * different. Example: R.layout.fragment_live maps to 10, and a view tagged
   * "layout/fragment_live_0" yields a FragmentLiveBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key yields 0 and every case number is positive, so this test separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a null tag fails with the same message for
      // every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case maps one layout to its binding class. Adding a layout needs a LAYOUT_ constant,
      // an INTERNAL_LAYOUT_ID_LOOKUP entry, a case here and an InnerLayoutIdLookup entry, all
      // agreeing on the same tag string.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each case accepts exactly one tag string. Any other value, such as a tag belonging to
          // a different layout, throws with the received tag in the message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFULLSCREEN: {
          if ("layout/activity_video_full_screen_0".equals(tag)) {
            return new ActivityVideoFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINREGISTER: {
          if ("layout/dialog_login_register_0".equals(tag)) {
            return new DialogLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if ("layout/dialog_warning_0".equals(tag)) {
            return new DialogWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTOFPLAYLIST: {
          if ("layout/fragment_list_of_playlist_0".equals(tag)) {
            return new FragmentListOfPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTOFPROGRAM: {
          if ("layout/fragment_list_of_program_0".equals(tag)) {
            return new FragmentListOfProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTOFSONG: {
          if ("layout/fragment_list_of_song_0".equals(tag)) {
            return new FragmentListOfSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINE: {
          if ("layout/fragment_magazine_0".equals(tag)) {
            return new FragmentMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIPLAYER: {
          if ("layout/fragment_mini_player_0".equals(tag)) {
            return new FragmentMiniPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROADCASTSCHEDULER: {
          if ("layout/item_broadcast_scheduler_0".equals(tag)) {
            return new ItemBroadcastSchedulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_broadcast_scheduler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFPLAYLIST: {
          if ("layout/item_list_of_playlist_0".equals(tag)) {
            return new ItemListOfPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFPROGRAM: {
          if ("layout/item_list_of_program_0".equals(tag)) {
            return new ItemListOfProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOFSONG: {
          if ("layout/item_list_of_song_0".equals(tag)) {
            return new ItemListOfSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_of_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTSONG: {
          if ("layout/item_playlist_song_0".equals(tag)) {
            return new ItemPlaylistSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGIN: {
          if ("layout/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTER: {
          if ("layout/layout_register_0".equals(tag)) {
            return new LayoutRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout made of several root views. It returns null for a null or empty array and
   * reads the tag only from the first view. The switch below has no cases, so a known layout whose
   * first view is tagged still ends in null, while an untagged first view throws.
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
   * Turns a view tag back into its R.layout id, for example "layout/dialog_warning_0" gives
   * R.layout.dialog_warning, which getDataBinder's lookup then maps to case 6.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its class initialization on first use, so the
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag maps to 0, the same "not found" value
    // that getDataBinder's lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR. For example, 3 gives "currentSong", and
   * SparseArray.get returns null for any id outside 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the library's base-adapters mapper and a mapper from
   * another package, each created fresh rather than shared.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new peltenex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class so it is built only when convertBrIdToString
   * first runs. Keys 0 to 9 must stay in step with the constants in BR, or names and ids will
   * disagree.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "broadcast");
      sKeys.put(2, "confirmPassword");
      sKeys.put(3, "currentSong");
      sKeys.put(4, "email");
      sKeys.put(5, "fullName");
      sKeys.put(6, "item");
      sKeys.put(7, "password");
      sKeys.put(8, "visibility");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Reverse of the tags checked in getDataBinder. Each key must equal the literal compared there
   * for the same layout, otherwise getLayoutId returns an id whose view getDataBinder rejects with
   * an IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_main_0", renrora.co.il.R.layout.activity_main);
      sKeys.put("layout/activity_playlist_0", renrora.co.il.R.layout.activity_playlist);
      sKeys.put("layout/activity_splash_0", renrora.co.il.R.layout.activity_splash);
      sKeys.put("layout/activity_video_full_screen_0", renrora.co.il.R.layout.activity_video_full_screen);
      sKeys.put("layout/dialog_login_register_0", renrora.co.il.R.layout.dialog_login_register);
      sKeys.put("layout/dialog_warning_0", renrora.co.il.R.layout.dialog_warning);
      sKeys.put("layout/fragment_list_of_playlist_0", renrora.co.il.R.layout.fragment_list_of_playlist);
      sKeys.put("layout/fragment_list_of_program_0", renrora.co.il.R.layout.fragment_list_of_program);
      sKeys.put("layout/fragment_list_of_song_0", renrora.co.il.R.layout.fragment_list_of_song);
      sKeys.put("layout/fragment_live_0", renrora.co.il.R.layout.fragment_live);
      sKeys.put("layout/fragment_magazine_0", renrora.co.il.R.layout.fragment_magazine);
      sKeys.put("layout/fragment_mini_player_0", renrora.co.il.R.layout.fragment_mini_player);
      sKeys.put("layout/item_broadcast_scheduler_0", renrora.co.il.R.layout.item_broadcast_scheduler);
      sKeys.put("layout/item_list_of_playlist_0", renrora.co.il.R.layout.item_list_of_playlist);
      sKeys.put("layout/item_list_of_program_0", renrora.co.il.R.layout.item_list_of_program);
      sKeys.put("layout/item_list_of_song_0", renrora.co.il.R.layout.item_list_of_song);
      sKeys.put("layout/item_playlist_song_0", renrora.co.il.R.layout.item_playlist_song);
      sKeys.put("layout/layout_login_0", renrora.co.il.R.layout.layout_login);
      sKeys.put("layout/layout_register_0", renrora.co.il.R.layout.layout_register);
    }
  }
}
