// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: AI processor kinds.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR, HUMAN_PROCESSOR, HAND_GESTURE_PROCESSOR
}
