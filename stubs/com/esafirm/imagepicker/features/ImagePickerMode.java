// Stand-in for the esafirm image picker's mode (com.esafirm.imagepicker.features.ImagePickerMode), which no
// registry here serves.
package com.esafirm.imagepicker.features;

public enum ImagePickerMode { SINGLE, MULTIPLE }
