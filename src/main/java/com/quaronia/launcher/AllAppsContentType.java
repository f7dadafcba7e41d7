package com.quaronia.launcher;

enum AllAppsContentType {
	Applications
}
