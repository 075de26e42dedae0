package com.mibetra.dontfail.models;

import java.io.Serializable;

public class DTOPost extends DTOQuestionWithAnswer implements Serializable {
}
