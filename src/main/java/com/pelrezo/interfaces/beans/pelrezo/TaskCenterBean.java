/*
 * One task-center entry: type, name, description, diamond_count, video-minute counters and the
 * completion, hidden and is_new_user markers.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class TaskCenterBean {
    public String type;
    public String task_name;
    public String description;
    public int diamond_count;
    public int totalVideoMinutes;
    public int maxVideoMinutes;
    public boolean isCompleted;
    public boolean isHidden;
    public int is_new_user;
}
