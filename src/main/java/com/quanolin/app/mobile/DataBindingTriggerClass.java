package com.quanolin.app.mobile;

/**
 * This class only exists so that DataBinding
 * generates the internal sources.
 */ 
public class DataBindingTriggerClass {}
