/*
 * Extends ExoPlayer's DefaultTrackSelector to switch captions on the text renderer whose index the
 * TrackRenderersFactory reports. findCaptionTrack locates the first closed-caption format in the
 * current mapped track info, setCaptionEnabled installs or clears a selection override at that
 * position, and trackOverrideSet remembers whether one was installed. Until mapped track info
 * exists, findCaptionTrack returns null and setCaptionEnabled only resets the flag.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import android.content.Context;

final class CaptionTrackSelector extends DefaultTrackSelector {
    private boolean trackOverrideSet = false;
    private TrackRenderersFactory playerController;

    public CaptionTrackSelector(Context context, TrackRenderersFactory playerController) {
        super(context);
        this.playerController = playerController;
    }

    /**
     * Enables the text renderer and sets the preferred text language without touching existing
     * overrides; playerController must be non-null here.
     */
    final void setPreferredLanguage(String language) {
        int captionRendererIndex = this.playerController.getTextRendererIndex();
        Parameters.Builder parameterBuilder = this.buildUponParameters();
        parameterBuilder.setRendererDisabled(captionRendererIndex, false);
        parameterBuilder.setPreferredTextLanguage(language);
        this.setParameters(parameterBuilder);
    }

    /**
     * Scans groups in order and tracks within each group in order; for example, if group 0 holds
     * no caption format and group 1 holds one at track 2, the result is (1, 2).
     */
    final CaptionTrackPosition findCaptionTrack() {
        int captionRendererIndex;
        if(this.playerController != null) {
            captionRendererIndex = this.playerController.getTextRendererIndex();
        } else {
            // -1 marks that no factory is available to name the text renderer.
            captionRendererIndex = -1;
        }

        TrackGroupArray trackGroup;
        if(this.getCurrentMappedTrackInfo() != null) {
            trackGroup = this.getCurrentMappedTrackInfo().getTrackGroups(captionRendererIndex);
        } else {
            trackGroup = null;
        }

        if(trackGroup == null) {
            return null;
        } else {
            int allowedGroup = -1;
            int captionTrackIndex = -1;

            for(int gourpIter = 0; gourpIter < trackGroup.length; ++gourpIter) {
                TrackGroup tg = trackGroup.get(gourpIter);

                for(int i = 0; i < tg.length; ++i) {
                    if(ExoUtil.isCCFormat(tg.getFormat(i))) {
                        allowedGroup = gourpIter;
                        captionTrackIndex = i;
                        break;
                    }
                }

                // The inner break leaves only the track loop; this check also ends the group scan,
                // so the first match wins.
                if(allowedGroup != -1 && captionTrackIndex != -1) {
                    break;
                }
            }

            return allowedGroup != -1 && captionTrackIndex != -1 ? new CaptionTrackPosition(allowedGroup, captionTrackIndex) : null;
        }
    }

    public final boolean isCaptionOverrideActive() {
        // True only after setCaptionEnabled(true) has installed an override and while a caption
        // track is still found.
        return this.findCaptionTrack() != null && this.trackOverrideSet;
    }

    final void setCaptionEnabled(boolean enableCaption) {
        CaptionTrackPosition captionPosition = this.findCaptionTrack();
        if(captionPosition != null) {
            int captionRendererIndex;
            if(this.playerController != null) {
                captionRendererIndex = this.playerController.getTextRendererIndex();
            } else {
                captionRendererIndex = -1;
            }

            TrackGroupArray trackGroups;
            if(this.getCurrentMappedTrackInfo() != null) {
                trackGroups = this.getCurrentMappedTrackInfo().getTrackGroups(captionRendererIndex);
            } else {
                trackGroups = null;
            }

            Parameters.Builder parameterBuilder = this.buildUponParameters();
            if(enableCaption) {
                Parameters parameters = this.getParameters();
                // An override already stored for this renderer and group array is kept, preserving
                // an earlier choice; otherwise the first caption track found is selected.
                SelectionOverride override = parameters.getSelectionOverride(captionRendererIndex, trackGroups);

                if(override == null) {
                    override = new SelectionOverride(captionPosition.groupIndex, captionPosition.trackIndex);
                }

                parameterBuilder.setRendererDisabled(captionRendererIndex, false);
                parameterBuilder.setSelectionOverride(captionRendererIndex, trackGroups, override);
                this.trackOverrideSet = true;
            } else {
                parameterBuilder.setRendererDisabled(captionRendererIndex, true);
                // Disabling clears every override on the text renderer, not just the caption one.
                parameterBuilder.clearSelectionOverrides(captionRendererIndex);
                this.trackOverrideSet = false;
            }

            this.setParameters(parameterBuilder);
        } else {
            this.trackOverrideSet = false;
        }
    }

    /**
     * Group index within the text renderer's TrackGroupArray and track index within that group.
     */
    final class CaptionTrackPosition {
        int groupIndex;
        int trackIndex;
        private CaptionTrackSelector owner;

        CaptionTrackPosition(int group, int track) {
            this.owner = CaptionTrackSelector.this;
            this.groupIndex = group;
            this.trackIndex = track;
        }
    }
}
