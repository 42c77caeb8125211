package app.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * One launchable entry. getIntents returns an array, so an item may carry several intents; getIcon
 * returns a drawable for the requested size.
 */
public interface LauncherItem {

  long getInstallTime();

  Intent[] getIntents();

  String getLabelText();

  boolean isFavorite();

  String getPackageName();

  boolean isEnabled();

  Set getCategories();

  CharSequence getLabel();

  boolean isSystemApp();

  CharSequence getSummary();

  /**
   * Updated time
   *
   * @return long
   */
  long getLastUpdated();

  String getUniqueId();

  /**
   * Requested icon size to be returned
   *
   * @param size requested icon size
   * @return Drawable
   */
  Drawable getIcon(int size);

  int getRank();

  boolean isPinned();

  CharSequence getSubtitle();

  ComponentName getComponent();
}
