package com.pelrezo.interfaces.beans.pelrezo;

public class NotificationBean {
}
