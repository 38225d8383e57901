// Stand-in for the esafirm image picker's return mode (com.esafirm.imagepicker.features.ReturnMode), which no
// registry here serves.
package com.esafirm.imagepicker.features;

public enum ReturnMode { NONE, ALL, GALLERY_ONLY, CAMERA_ONLY }
