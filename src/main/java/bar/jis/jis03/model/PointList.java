/*
 * Mutable holder for a color, an int date and a text, which start as 0, 0 and null until their
 * setters run.
 */
package bar.jis.jis03.model;

public final class PointList {
   private int color;
   private int date;
   private String text;

   public final int getColor() {
      return this.color;
   }

   public final int getDate() {
      return this.date;
   }

   public final String getText() {
      return this.text;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setDate(int date) {
      this.date = date;
   }

   public final void setText(String text) {
      this.text = text;
   }
}
