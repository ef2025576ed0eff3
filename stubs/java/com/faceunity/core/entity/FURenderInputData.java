// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: one camera frame handed to the renderer.
package com.faceunity.core.entity;

public class FURenderInputData {
    public byte[] buffer;
}
