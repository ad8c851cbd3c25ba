package com.drarotor.vo.program;

/**
 * The programme list reply (Gson model).
 */
public class ProgramList {
}
