/*
 * A mutable record of one forecast day. date and calendar are public fields written directly,
 * while label, title and path go through setters.
 */
package app.weather.wind;

import java.util.Calendar;
import java.util.Date;

/** One forecast day as ForecastReader fills it: label, date (and its calendar), title and path. */
public class ForecastEntry {
    public Date date;
    /**
     * calendar and date are separate fields, and nothing here keeps them in step.
     */
    public Calendar calendar;
    private String label;
    /**
     * Because title is a CharSequence, it can carry styled spans, unlike the plain String label.
     */
    private CharSequence title;
    private String path;

    public void setLabel(String label) { this.label = label; }
    public String getLabel() { return label; }
    public void setTitle(CharSequence title) { this.title = title; }
    public CharSequence getTitle() { return title; }
    public void setPath(String path) { this.path = path; }
    public String getPath() { return path; }
}
