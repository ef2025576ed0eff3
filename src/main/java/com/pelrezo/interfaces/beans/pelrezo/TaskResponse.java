package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * The task list plus remainTimeStamp, a long value.
 */
public class TaskResponse {
    public long remainTimeStamp;
    public List<TaskCenterBean> tasks;
}
