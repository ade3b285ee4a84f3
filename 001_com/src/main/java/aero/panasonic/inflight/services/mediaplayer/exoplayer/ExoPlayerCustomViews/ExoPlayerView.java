/*
 * Builds a video view that takes no input and has no controls. The constructor stacks a secure
 * SurfaceView, a SubtitleView and a shutter layout inside an aspect-fitting frame. setPlayer
 * registers one shared ComponentListener on the player and one ExoPlayerSurfaceCallback on the
 * surface holder. That callback binds the surface to the player and toggles the video and audio
 * renderers through the track selector as the surface comes and goes. ComponentListener posts its
 * view updates to a main-looper handler: it sets subtitle cues, sets the frame's aspect ratio and
 * hides the shutter on the first rendered frame.
 */
package aero.panasonic.inflight.services.mediaplayer.exoplayer.ExoPlayerCustomViews;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.google.android.exoplayer2.video.VideoSize;
import aero.panasonic.inflight.services.mediaplayer.ExoPlayerInternalStateChangedListener;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Video view that renders a {@link SimpleExoPlayer} onto a secure {@link SurfaceView} inside an
 * {@link AspectRatioFrameLayout}, together with a {@link SubtitleView} and a shutter view.
 */
public class ExoPlayerView extends FrameLayout {

  private static final String TAG = ExoPlayerView.class.getSimpleName();
  /**
   * Null until setPlayer is first called with a player; releaseSurface does not reset it.
   */
  private SimpleExoPlayer player;
  private Context context;
  /**
   * Bound to the main looper so listener callbacks can post view changes; stays null in edit mode.
   */
  private Handler mainHandler;
  private ComponentListener componentListener;
  /**
   * Built per player with that player's renderer indices, so it is replaced whenever the player
   * changes.
   */
  private ExoPlayerSurfaceCallback surfaceCallback;
  /**
   * Typed as View, but it is always a SurfaceView except in edit mode or after releaseSurface,
   * where it is null; the instanceof checks below also cover null.
   */
  private View surfaceView = null;
  private View shutterView;
  private SubtitleView subtitleView;
  private AspectRatioFrameLayout contentFrame = null;

  /**
   * The body is empty, so a call changes neither view nor the player.
   */
  public static void switchTargetView(@NonNull SimpleExoPlayer player, @Nullable ExoPlayerView oldPlayerView,
      @Nullable ExoPlayerView newPlayerView) {
  }

  /**
   * Get the current {@link SimpleExoPlayer} that is being used by the view.
   *
   * @return The player currently set on the view, or null if no player is set.
   */
  public SimpleExoPlayer getPlayer() {
    return player;
  }

  public SubtitleView getSubtitleView() {
    return subtitleView;
  }

  public View getVideoSurfaceView() {
    return surfaceView;
  }

  /**
   * Detaches the listener, unbinds the surface from the player and unregisters the surface
   * callback, but keeps the player reference.
   */
  public void releaseSurface() {

    if (player != null) {
      player.removeListener(componentListener);
      if (surfaceView instanceof SurfaceView) {
        player.clearVideoSurface();
      }
    }

    if (surfaceCallback != null && surfaceView != null) {
      ((SurfaceView) surfaceView).getHolder().removeCallback(surfaceCallback);
    }
    surfaceCallback = null;
    // Once this is null, getVideoSurfaceView returns null, setVisibility no longer reaches the
    // surface, and later setPlayer calls register no surface callback because the instanceof
    // checks fail.
    surfaceView = null;
  }

  /**
   * Sets the {@link SimpleExoPlayer} to use. Listeners and the surface callback are attached to the
   * new player, and the listeners and video surface of a previously set player are detached.
   *
   * @param player The {@link SimpleExoPlayer} instance.
   */
  public void setPlayer(SimpleExoPlayer player, Handler handler,
      ExoPlayerInternalStateChangedListener listener, DefaultTrackSelector trackSelector) {
    // The same instance, including null twice, returns before the shutter is shown again.
    if (this.player == player) {
      Log.v(TAG, "SetPlayer: this.player == player");
      return;
    }

    // Reached only with a non-null player, since null would have matched the check above. The
    // callback is only registered here, so it binds the surface when the holder next reports that
    // a surface was created.
    if (this.player == null) {
      this.player = player;
      Log.v(TAG, "SetPlayer: add new listeners");
      if (surfaceView instanceof SurfaceView) {
        surfaceCallback = new ExoPlayerSurfaceCallback(context, player, handler, trackSelector, listener);
        ((SurfaceView) surfaceView).getHolder().addCallback(surfaceCallback);
      }
      player.addListener(componentListener);


    }
    else {
      // The old callback is removed before the new one is added, so only the new player reacts to
      // surface events.
      SimpleExoPlayer oldPlayer = this.player;
      this.player = player;
      if (surfaceCallback != null && surfaceView instanceof SurfaceView) {
        ((SurfaceView) surfaceView).getHolder().removeCallback(surfaceCallback);
        surfaceCallback = null;
      }
      // A null player in this branch only detaches the old one; no callback or listener is
      // attached.
      if (player != null) {
        Log.v(TAG, "SetPlayer: add new listeners");
        if (surfaceView instanceof SurfaceView) {
          surfaceCallback = new ExoPlayerSurfaceCallback(context, player, handler, trackSelector, listener);
          ((SurfaceView) surfaceView).getHolder().addCallback(surfaceCallback);
          SurfaceHolder holder = ((SurfaceView) surfaceView).getHolder();
          // A holder does not replay surfaceCreated to a callback added after the surface exists,
          // so it is called directly to bind the surface and enable the renderers.
          if (holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCallback.surfaceCreated(holder);
          }
        }
        player.addListener(componentListener);

      }
      Log.v(TAG, "SetPlayer: clear old listeners");
      // The same ComponentListener instance served the old player, so it is removed here after
      // being added to the new one.
      oldPlayer.removeListener(componentListener);
      if (surfaceView instanceof SurfaceView) {
        oldPlayer.clearVideoSurface();
      }
    }
    // The shutter covers the surface until the new player reports its first rendered frame.
    if (shutterView != null) {
      shutterView.setVisibility(VISIBLE);
    }
  }

  /**
   * Artwork is not supported by this view.
   *
   * @return Always false.
   */
  public boolean getUseArtwork() {
    return false;
  }

  /**
   * Artwork is not supported by this view.
   *
   * @return Always null.
   */
  public Bitmap getDefaultArtwork() {

    return null;
  }

  /**
   * Sets the resize mode.
   *
   * @param resizeMode The resize mode.
   */
  public void setResizeMode(int resizeMode) {
    // Throws IllegalStateException in edit mode, where the frame is never created.
    Assertions.checkState(contentFrame != null);
    contentFrame.setResizeMode(resizeMode);
  }

  /**
   * This view has no playback controller.
   *
   * @return Always false.
   */
  public boolean getUseController() {
    return false;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Returning without calling super means no key event reaches this view or its children.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return true;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The framework's call into onTouchEvent happens inside super.dispatchTouchEvent, which is
    // skipped here. Touches are therefore reported to the parent as unhandled.
    return false;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    return true;
  }

  @Override
  public void setVisibility(int visibility) {
    // Hiding a SurfaceView makes it release its surface, which runs surfaceDestroyed and disables
    // the renderers; showing it again creates a new surface.
    super.setVisibility(visibility);
    if (surfaceView instanceof SurfaceView) {
      surfaceView.setVisibility(visibility);
    }
  }

  public void setWakeMode(boolean wakeMode) {
    // Keeps the screen on only while this view is attached and visible.
    setKeepScreenOn(wakeMode);
  }

  /**
   * One instance is created in the constructor and reused across every player passed to setPlayer.
   */
  final class ComponentListener implements Player.Listener {

    private ComponentListener() {
    }

    // Cues

    @Override
    public void onCues(final List<Cue> cues) {
      if (subtitleView != null) {
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            subtitleView.setCues(cues);
          }
        });
      }
    }

    // Video size and first frame

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
      // Copied into finals so the posted runnable uses this event's size even if another event
      // follows.
      final int width = videoSize.width;
      final int height = videoSize.height;
      final float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
      Log.v(TAG, "onVideoSizeChanged: " + width + ", " + height);
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (contentFrame != null) {
            float aspectRatio =
                height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
            contentFrame.setAspectRatio(aspectRatio);
          }
        }
      });
    }

    @Override
    public void onRenderedFirstFrame() {
      // Paired with setPlayer, which makes the shutter visible again for each new player.
      if (shutterView != null) {
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            shutterView.setVisibility(INVISIBLE);
          }
        });
      }
    }

    // Player state

    @Override
    public void onTracksChanged(Tracks tracks) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
        }
      });
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(PlaybackException e) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }
  }

  /**
   * Attaches the player to the surface and enables the video and audio renderers while the
   * surface exists; disables them again once the surface is destroyed.
   */
  static final class ExoPlayerSurfaceCallback implements SurfaceHolder.Callback {
    private Context context;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private ExoPlayerInternalStateChangedListener listener;
    /**
     * -1 means the player has no renderer of that type, and the index is then skipped when
     * toggling renderers.
     */
    private int videoRendererIndex = -1;
    private int audioRendererIndex = -1;
    private Handler handler;

    ExoPlayerSurfaceCallback(Context context, SimpleExoPlayer player,
        Handler handler, DefaultTrackSelector trackSelector,
        ExoPlayerInternalStateChangedListener listener) {

      this.context = context;
      this.player = player;
      this.trackSelector = trackSelector;
      this.listener = listener;
      this.handler = handler;
      audioRendererIndex = -1;
      videoRendererIndex = -1;
      // Example: renderer types [video, audio, text] give video 0 and audio 1; if a type appears
      // twice, the last index wins.
      for (int j = 0; j < player.getRendererCount(); j++) {
        if (player.getRendererType(j) == C.TRACK_TYPE_VIDEO) {
          videoRendererIndex = j;
        } else if (player.getRendererType(j) == C.TRACK_TYPE_AUDIO) {
          audioRendererIndex = j;
        }
      }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format,
        int width, int height) {
      Log.v(TAG, "surface changed: " + holder + ", " + format);

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
      Log.v(TAG, "Surface created: " + holder);
      Log.v(TAG, "Is surface secure: " + PlaceholderSurface.isSecureSupported(context));
      // The surface is bound before the renderers are enabled, so video output has a target when
      // the track selector applies the change.
      player.setVideoSurface(holder.getSurface());
      DefaultTrackSelector.Parameters.Builder trackSelectorParameters = trackSelector.buildUponParameters();
      if (videoRendererIndex >= 0) {
        trackSelectorParameters.setRendererDisabled(videoRendererIndex, false);
      }
      if (audioRendererIndex >= 0) {
        trackSelectorParameters.setRendererDisabled(audioRendererIndex, false);
      }
      // Builder changes take effect only here; the listener is told only after the renderers are
      // re-enabled.
      trackSelector.setParameters(trackSelectorParameters);
      if (listener != null) {
        listener.onExoPlayerViewCreated();
      }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
      Log.v(TAG, "surface destroyed: " + holder);
      if (player != null) {
        // The texture view is cleared as well, so the player keeps no video output while renderers
        // are off.
        player.setVideoSurface(null);
        player.setVideoTextureView(null);
        DefaultTrackSelector.Parameters.Builder trackSelectorParameters = trackSelector.buildUponParameters();
        if (videoRendererIndex >= 0) {
          trackSelectorParameters.setRendererDisabled(videoRendererIndex, true);
        }
        if (audioRendererIndex >= 0) {
          trackSelectorParameters.setRendererDisabled(audioRendererIndex, true);
        }
        // Disabling both renderers stops video and audio together whenever the surface goes away.
        trackSelector.setParameters(trackSelectorParameters);
      }
    }
  }

  public ExoPlayerView(Context context) {
    this(context, null);
  }

  public ExoPlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Log.v(TAG, "Creating ExoPlayerView.");
    // In the layout editor only a placeholder ImageView is added, and every other field stays
    // null; methods that need the frame or handler are not usable there.
    if (isInEditMode()) {
      contentFrame = null;
      shutterView = null;
      surfaceView = null;
      subtitleView = null;
      componentListener = null;
      mainHandler = null;
      surfaceCallback = null;
      ImageView imageView = new ImageView(context);
      if (Util.SDK_INT >= 23) {
        getResources();
      } else {
        getResources();
      }
      addView(imageView);
      return;
    }
    this.context = context;
    mainHandler = new Handler(Looper.getMainLooper());
    componentListener = new ComponentListener();
    // Children get the first chance at focus; this view takes it only if none want it.
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    contentFrame = new AspectRatioFrameLayout(context);
    FrameLayout.LayoutParams contentFrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    // The aspect-fitted frame is centred in this view.
    contentFrameParams.gravity = Gravity.CENTER;
    contentFrame.setLayoutParams(contentFrameParams);
    if (contentFrame != null) {
      Log.v(TAG, "setResizeMode: 0");
      // FIT shrinks the frame along one axis so the video keeps its aspect ratio inside this view.
      contentFrame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }
    subtitleView = new SubtitleView(context);
    contentFrame.addView(subtitleView);
    if (subtitleView != null) {
      subtitleView.setUserDefaultStyle();
      subtitleView.setUserDefaultTextSize();
    }
    // Added after the subtitles, so it is drawn above both them and the surface.
    shutterView = new LinearLayout(context);
    shutterView.setLayoutParams(matchParentParams);
    contentFrame.addView(shutterView);
    Log.v(TAG, "Content frame: " + contentFrame + ", surface type: 1");
    if (contentFrame != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // A secure SurfaceView's content is left out of screenshots and is not shown on non-secure
        // displays.
        surfaceView = new SurfaceView(context);
        ((SurfaceView) surfaceView).setSecure(true);
      } else {
        surfaceView = new SurfaceView(context);
      }
      surfaceView.setLayoutParams(matchParentParams);
      // Index 0 puts the surface behind the subtitle and shutter views already in the frame.
      contentFrame.addView(surfaceView, 0);
    } else {
      surfaceView = null;
    }
    Log.v(TAG, "Adding Content frame: " + contentFrame.getChildCount());


    addView(contentFrame, 0);


    setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

  }
}
