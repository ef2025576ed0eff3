// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: input buffer formats.
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_YUV_BUFFER
}
