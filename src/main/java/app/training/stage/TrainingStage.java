/*
 * A fixed list of five training stages. Each stage carries four resource ids: a subtitle string, a
 * text-to-speech string, a preview image and a man image.
 */
package app.training.stage;

import app.di2.DrawableIds;
import app.di2.StringIds;

public enum TrainingStage {

  /**
   * Declaration order gives these ordinals 0 to 4, so values() returns the stages in this order.
   */
  FIRST_COLOR_JUDGE(
      StringIds.training_select_attention_subtitle,
      StringIds.training_select_attention_tts,
      DrawableIds.training_img_preview_first,
      DrawableIds.training_img_man_first),

  SECOND_COLOR_JUDGE(
      StringIds.training_convert_attention_subtitle,
      StringIds.training_convert_attention_tts,
      DrawableIds.training_img_preview_second,
      DrawableIds.training_img_man_second),

  THIRD_FACE_GAME(
      StringIds.training_continue_attention_subtitle,
      StringIds.training_continue_attention_tts,
      DrawableIds.training_img_preview_third,
      DrawableIds.training_img_man_third),

  FOURTH_GESTURE(
      StringIds.training_dispatch_attention_subtitle,
      StringIds.training_dispatch_attention_tts,
      DrawableIds.training_img_preview_fourth,
      DrawableIds.training_img_man_fourth),

  FIFTH_FIND_DIFF(
      StringIds.training_observe_attention_subtitle,
      StringIds.training_observe_attention_tts,
      DrawableIds.training_img_preview_fifth,
      DrawableIds.training_img_man_fifth);

  /**
   * String id shown as the stage subtitle.
   */
  public final int subtitleRes;

  /**
   * String id meant to be spoken for the stage.
   */
  public final int ttsRes;

  /**
   * Drawable id of the stage preview.
   */
  public final int previewImageRes;

  public final int manImageRes;

  TrainingStage(
      int subtitleRes,
      int ttsRes,
      int previewImageRes,
      int manImageRes) {
    this.subtitleRes = subtitleRes;
    this.ttsRes = ttsRes;
    this.previewImageRes = previewImageRes;
    this.manImageRes = manImageRes;
  }
}
