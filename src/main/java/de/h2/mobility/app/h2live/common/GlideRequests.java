/*
 * Narrows Glide's RequestManager so that every request-building call returns this app's
 * GlideRequest type and every default-option call returns GlideRequests, which keeps chained calls
 * on the app's own request methods. New requests are created in as(Class), which builds a
 * GlideRequest. The other overrides call the superclass method and cast what it returns. Options
 * stored as defaults pass through setRequestOptions, which wraps them into GlideOptions.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * This Class helps to instantiate custom classes to call my specific GlideOptions
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode, Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * Creates a GlideRequest bound to the inherited glide and context fields. The casts in asBitmap,
   * asDrawable, load and the other overrides depend on the superclass creating its requests
   * through this method, since any other builder type would fail the cast with ClassCastException.
   */
  @Override @NonNull
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * The default-option methods return this manager, so casting the result back to GlideRequests
   * keeps chained calls typed to this class.
   */
  @Override public synchronized GlideRequests applyDefaultRequestOptions(
      RequestOptions options) {
    return (GlideRequests)super.applyDefaultRequestOptions(options);
  }

  @Override public synchronized GlideRequests setDefaultRequestOptions(
      RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @Override public GlideRequests addDefaultRequestListener(
      RequestListener<Object> listener) {
    return (GlideRequests)super.addDefaultRequestListener(listener);
  }

  @Override @NonNull
  @CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override @NonNull
  @CheckResult
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override @NonNull
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * Each load overload returns a Drawable request, so a load that needs a Bitmap, GIF or File
   * result starts with asBitmap, asGif or asFile instead.
   */
  @Override @NonNull @CheckResult public GlideRequest<Drawable> load(
      @Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable
      Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override @NonNull @CheckResult
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override @NonNull @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * downloadOnly, download and asFile give File requests, whose result is the cached file rather
   * than a decoded image.
   */
  @NonNull @Override @CheckResult
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>)super.downloadOnly();
  }

  @NonNull @Override @CheckResult
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>)super.download(model);
  }

  @NonNull  @Override @CheckResult
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * Keeps the stored options always a GlideOptions: a plain RequestOptions is copied onto a fresh
   * GlideOptions with apply, while a GlideOptions instance is stored as given.
   */
  @Override protected void setRequestOptions(@NonNull RequestOptions
      toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

}
