package com.fenverex.headline.ui.point.pointUpdate.view
