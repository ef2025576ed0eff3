package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A system notice; type ANNOUNCEMENT or YOUTH_MODE, shown while status is true.
 */
public class PopupBean {
    public String type;
    public boolean status;
    public String title;
    public String content;
}
