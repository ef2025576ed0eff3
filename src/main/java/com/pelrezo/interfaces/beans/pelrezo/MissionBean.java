package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A daily task; daily_task_log_status 1 is done, 2 still to do.
 */
public class MissionBean {
    public String logo_url;
    public String task_name;
    public String description;
    public int diamond_count;
    public int daily_task_log_status;
}
