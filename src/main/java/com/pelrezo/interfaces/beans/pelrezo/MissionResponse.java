/*
 * The task list together with a total count and an incompleted count.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class MissionResponse {
    public List<MissionBean> tasks;
    public int total;
    public int incompleted;
}
