/*
 * Supplies a Glide app module that turns off reading Glide modules declared in the Android
 * manifest.
 */
package tech.velvivan.base;

import com.bumptech.glide.module.AppGlideModule;

public final class FocusGlideModule extends AppGlideModule {

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
