/*
 * Gives each of nineteen names a distinct int id, numbered in declaration order from 0 for _all up
 * to 18 for loungePresenter.
 */
package bar.jis.jis03;

public class BR {
  /**
   * _all takes 0, so the named ids start at 1; keep every value distinct, since two names sharing
   * a number could not be told apart by it.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int genrePresenter = 3;

  public static final int genre = 4;

  public static final int title = 5;

  public static final int lounge = 6;

  public static final int menu = 7;

  public static final int message = 8;

  public static final int order = 9;

  public static final int position = 10;

  public static final int progress = 11;

  public static final int reorder = 12;

  public static final int user = 13;

  public static final int group = 14;

  public static final int handler = 15;

  public static final int listFragment = 16;

  public static final int listPresenter = 17;

  public static final int loungePresenter = 18;
}
